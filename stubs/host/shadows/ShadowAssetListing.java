package shadows;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The host lists every file below an asset folder as a relative path; a device lists the folder's
 * own entries. This gives the device's answer, the rest as the host does it.
 */
@Implements(AssetManager.class)
public class ShadowAssetListing extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        Set<String> entries = new LinkedHashSet<>();
        for (String entry : ShadowArscAssetManager14.nativeList(ptr, path)) {
            // Keeps each first path segment once, in first-seen order: sub/a.png and sub/b.png
            // give a single sub.
            entries.add(entry.split("/")[0]);
        }
        return entries.toArray(new String[0]);
    }
}
