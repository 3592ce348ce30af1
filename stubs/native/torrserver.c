/* Stand-in for the TorrServer native library (libtorrserver): listens on a loopback port until stopped and keeps its trackers. */
#include <jni.h>
#include <netinet/in.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

void ts_log(const char *line);

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t stopped = PTHREAD_COND_INITIALIZER;
static pthread_t acceptor;
static int listen_fd = -1;
static int running;
static char *trackers;

static void log_line(const char *format, ...) {
    char line[1024];
    va_list args;
    va_start(args, format);
    vsnprintf(line, sizeof line, format, args);
    va_end(args);
    ts_log(line);
}

/* Accepts and closes connections until stopServer shuts the socket down. */
static void *accept_loop(void *arg) {
    int fd = (int)(long)arg, client;
    while ((client = accept(fd, NULL, NULL)) >= 0) {
        log_line("connection accepted\n");
        close(client);
    }
    return NULL;
}

/* Returns 0 once listening on 127.0.0.1:port, -1 if already running or the port cannot be bound. */
JNIEXPORT jint JNICALL Java_xyz_velvorio_torrserver_TorrServer_startServer(JNIEnv *env, jobject server, jstring port, jstring path,
                                                                         jstring proxy_mode, jstring proxy_url) {
    const char *text = (*env)->GetStringUTFChars(env, port, NULL);
    int number = atoi(text);
    (*env)->ReleaseStringUTFChars(env, port, text);
    struct sockaddr_in address = {.sin_family = AF_INET, .sin_port = htons(number), .sin_addr.s_addr = htonl(INADDR_LOOPBACK)};
    int on = 1, result = -1;
    pthread_mutex_lock(&lock);
    int fd = running || number <= 0 || number > 65535 ? -1 : socket(AF_INET, SOCK_STREAM, 0);
    if (fd >= 0) {
        setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
        if (bind(fd, (struct sockaddr *)&address, sizeof address) == 0 && listen(fd, 16) == 0 &&
            pthread_create(&acceptor, NULL, accept_loop, (void *)(long)fd) == 0) {
            listen_fd = fd;
            running = 1;
            result = 0;
        } else {
            close(fd);
        }
    }
    pthread_mutex_unlock(&lock);
    if (result == 0) log_line("listening on 127.0.0.1:%d\n", number);
    else log_line("cannot listen on 127.0.0.1:%d\n", number);
    return result;
}

JNIEXPORT void JNICALL Java_xyz_velvorio_torrserver_TorrServer_stopServer(JNIEnv *env, jobject server) {
    pthread_mutex_lock(&lock);
    int fd = listen_fd;
    listen_fd = -1;
    pthread_mutex_unlock(&lock);
    if (fd < 0) return;
    shutdown(fd, SHUT_RDWR);
    pthread_join(acceptor, NULL);
    close(fd);
    pthread_mutex_lock(&lock);
    running = 0;
    pthread_cond_broadcast(&stopped);
    pthread_mutex_unlock(&lock);
    log_line("server stopped\n");
}

/* Appends the given trackers, one list per call, to those kept so far. */
JNIEXPORT void JNICALL Java_xyz_velvorio_torrserver_TorrServer_addTrackers(JNIEnv *env, jobject server, jstring list) {
    const char *text = (*env)->GetStringUTFChars(env, list, NULL);
    pthread_mutex_lock(&lock);
    size_t kept = trackers ? strlen(trackers) : 0;
    char *joined = realloc(trackers, kept + strlen(text) + 2);
    if (joined) {
        if (kept) joined[kept++] = '\n';
        strcpy(joined + kept, text);
        trackers = joined;
    }
    pthread_mutex_unlock(&lock);
    log_line("trackers added: %s\n", text);
    (*env)->ReleaseStringUTFChars(env, list, text);
}

/* Blocks until the running server stops; returns at once when none runs. */
JNIEXPORT jstring JNICALL Java_xyz_velvorio_torrserver_TorrServer_wait(JNIEnv *env, jobject server) {
    pthread_mutex_lock(&lock);
    while (running) pthread_cond_wait(&stopped, &lock);
    pthread_mutex_unlock(&lock);
    return (*env)->NewStringUTF(env, "");
}
