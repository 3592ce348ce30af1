/*
 * A single zero-argument function whose invoke switches on an integer id fixed at construction.
 * The id decides whether a call builds a fresh object (a size-capped disk cache, a state holder,
 * serializers, an HTTP client, one-element lists of fetcher or decoder targets, use-case objects),
 * returns a shared singleton, returns null or Unit, or throws IllegalStateException. The id is the
 * only state, so each call with the same id repeats the same work. Ids above 28 and negative ids
 * fall to the default branch and return Unit.
 */
package coil3.disk;

import android.os.Bundle;
import android.os.StatFs;

import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import aniyomi.core.common.torrent.model.FileStats$$serializer;

import cafe.adriel.voyager.navigator.NavigatorSaverKt$$ExternalSyntheticLambda1;

import coil.util._FileSystems;

import coil3.compose.AsyncImageModelEqualityDelegate$Companion$Default$1;
import coil3.compose.AsyncImagePreviewHandler$Companion$Default$1;
import coil3.gif.internal.GifDecoderServiceLoaderTarget;
import coil3.network.CacheStrategy;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

import okio.FileSystem;
import okio.Path;

import tachiyomi.domain.items.chapter.interactor.ShouldUpdateDbChapter;
import tachiyomi.domain.items.episode.interactor.ShouldUpdateDbEpisode;
import tachiyomi.domain.items.season.interactor.ShouldUpdateDbSeason;

public final class UtilsKt$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * Chooses the branch of invoke and never changes after construction; 0 through 28 have their
     * own cases, and any other value takes the default.
     */
    public final int $r8$classId;

    public UtilsKt$$ExternalSyntheticLambda0(int classId) {
        $r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Declared before the switch so that case 9 returns null whenever probing finds no class
        // loader, no provider or no layout component, or throws.
        ExtensionWindowBackendApi0 backend = null;
        switch ($r8$classId) {
            case 0:
                {
                    FileSystem system = FileSystem.SYSTEM;
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    // The cache directory is a fixed subfolder of the system temporary directory,
                    // so every cache built here shares the same path.
                    Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                    // Fallback of 10 × 1024 × 1024 bytes; it is kept whenever the volume cannot be
                    // measured.
                    long maxSize = 10485760L;
                    // Size the cache at 2% of the volume, kept between 10 MB and 250 MB
                    try {
                        File file = path.toFile();
                        // StatFs below needs a path that exists, so the folder is created first;
                        // the boolean result is ignored because an existing folder is just as
                        // usable.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs stats = new StatFs(absolutePath);
                        long blockCount = stats.getBlockCountLong();
                        // Example: a 1 GiB volume gives 0.02 × 1073741824 ≈ 21474836 bytes, inside
                        // the range; a 64 GiB volume gives about 1.37 GB, clamped down to
                        // 262144000; a 200 MiB volume gives about 4 MB, raised to 10485760.
                        maxSize = RangesKt.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L,
                                262144000L);
                    } catch (Exception e) {}
                    return new RealDiskCache(maxSize, context, system, path);
                }
            case 1:
                // Each call gets its own empty map, so no saved state is shared between holders.
                return new SaveableStateHolderImpl(new LinkedHashMap<>());
            // Cases 2, 3, 4, 6, 7, 14 and 15 all supply null.
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                // Cases 5, 8, 17 and 18 always throw, so these ids suit only suppliers that are
                // reached when a required value was never provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                // Pick the window extensions backend matching the vendor API level, or none if unavailable
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    // A null class loader leaves provider null, which skips the probe and returns
                    // null.
                    if (classLoader != null) {
                        provider = new SafeWindowLayoutComponentProvider(classLoader,
                                new ConsumerAdapter(classLoader, 0));
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent windowLayoutComponent = provider.getWindowLayoutComponent();
                        if (windowLayoutComponent != null) {
                            ConsumerAdapter adapter = new ConsumerAdapter(classLoader, 0);
                            // Example: level 7 fails the ≥ 9 test and passes ≥ 6, giving the Api6
                            // backend; level 1 gives Api1; level 0 or below gives Api0, which is
                            // built without the component or adapter.
                            int safeVendorApiLevel = ExtensionsUtil.getSafeVendorApiLevel();
                            backend = safeVendorApiLevel >= 9
                                    ? new ExtensionWindowBackendApi9(windowLayoutComponent, adapter)
                                    : safeVendorApiLevel >= 6
                                    ? new ExtensionWindowBackendApi6(windowLayoutComponent, adapter)
                                    : safeVendorApiLevel >= 2
                                    ? new ExtensionWindowBackendApi2(windowLayoutComponent, adapter)
                                    : safeVendorApiLevel == 1
                                    ? new ExtensionWindowBackendApi1(windowLayoutComponent, adapter)
                                    : new ExtensionWindowBackendApi0();
                        }
                    }
                } catch (Throwable e) {}
                return backend;
            case 10:
                // Builds a new serializer for a list of strings on every call.
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 11:
                // Same as the case above, but for a list of FileStats elements.
                return new ArrayListSerializer<>(FileStats$$serializer.INSTANCE);
            case 12:
                return new Bundle();
            case 13:
                return Unit.INSTANCE;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                return new NavigatorSaverKt$$ExternalSyntheticLambda1();
            case 17:
                throw new IllegalStateException("LocalNavigatorStateHolder not initialized");
            case 18:
                throw new IllegalStateException("TabNavigator not initialized");
            case 19:
                // Cases 19, 20 and 21 return the same shared instance on every call instead of
                // building one.
                return AsyncImageModelEqualityDelegate$Companion$Default$1.Default;
            case 20:
                return AsyncImagePreviewHandler$Companion$Default$1.INSTANCE;
            case 21:
                return CacheStrategy.DEFAULT;
            case 22:
                {
                    // Every invocation creates a separate OkHttpClient, with its own connection
                    // pool and dispatcher, so callers wanting one shared client must invoke once
                    // and keep the result.
                    OkHttpClient client = new OkHttpClient();
                    return new CallFactoryNetworkClient(client);
                }
            case 23:
                {
                    Iterator iterator;
                    try {
                        // Builds the list from one directly created target; any Throwable during
                        // that construction is rethrown as ServiceConfigurationError, the error
                        // type java.util.ServiceLoader uses for provider failures.
                        iterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget[]{new OkHttpNetworkFetcherServiceLoaderTarget()})
                                .iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // Converts iterator to sequence to list to an immutable list; the result
                    // always holds exactly one fetcher target.
                    return _FileSystems.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
                }
            case 24:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new GifDecoderServiceLoaderTarget[]{new GifDecoderServiceLoaderTarget()})
                                .iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // Same pipeline as case 23, yielding a one-element immutable list with the GIF
                    // decoder target.
                    return _FileSystems.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
                }
            case 25:
                // Cases 25, 26 and 27 each build a new use-case object with the constructor
                // argument 0.
                return new ShouldUpdateDbSeason(0);
            case 26:
                return new ShouldUpdateDbEpisode(0);
            case 27:
                return new ShouldUpdateDbChapter(0);
            case 28:
                return Unit.INSTANCE;
            default:
                // Case 13, case 28 and every unknown id return Unit.
                return Unit.INSTANCE;
        }
    }
}
