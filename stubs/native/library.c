/* Stand-in for the torrent server's native bridge (liblibrary): hands the server's log lines to TorrServer.onLogMessage. */
#include <jni.h>
#include <pthread.h>

static JavaVM *vm;
static jclass server_class;
static jmethodID on_log;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved) {
    vm = jvm;
    return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL Java_xyz_velvorio_torrserver_TorrServer_registerLogCallback(JNIEnv *env, jobject server) {
    jclass cls = (*env)->GetObjectClass(env, server);
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "onLogMessage", "(Ljava/lang/String;)V");
    pthread_mutex_lock(&lock);
    if (server_class == NULL) {
        server_class = (*env)->NewGlobalRef(env, cls);
        on_log = method;
    }
    pthread_mutex_unlock(&lock);
}

/* Sends one log line to onLogMessage, from any thread; dropped until the callback is registered. */
void ts_log(const char *line) {
    JNIEnv *env;
    int attached = 0;
    pthread_mutex_lock(&lock);
    jclass cls = server_class;
    pthread_mutex_unlock(&lock);
    if (cls == NULL) return;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) == JNI_EDETACHED) {
        if ((*vm)->AttachCurrentThread(vm, (void **)&env, NULL) != JNI_OK) return;
        attached = 1;
    }
    jstring message = (*env)->NewStringUTF(env, line);
    (*env)->CallStaticVoidMethod(env, cls, on_log, message);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, message);
    if (attached) (*vm)->DetachCurrentThread(vm);
}
