/*
 * Robolectric tests that check generated view bindings against their layouts, and FileRequestBody
 * against a real temporary file. Inflate must fill each field with the very view its id names.
 * Bind must fail with a message naming the missing id. The body must report the file's size and
 * type and stream the file again on each write.
 */
package com.pelvalix.guard.screenfilter.hidescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvalix.guard.screenfilter.hidescreen.databinding.FinalFloatBinding;
import com.pelvalix.guard.screenfilter.hidescreen.databinding.IntroAppContentBinding;
import com.pelvalix.guard.screenfilter.hidescreen.databinding.LovinNativeMediaBinding;
import com.pelvalix.guard.screenfilter.hidescreen.databinding.LovinNativeWmediaBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import network.FileRequestBody;
import okhttp3.MediaType;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Themed with AppTheme so views that read theme attributes during inflation can be built.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));

    @Test
    public void eachBindingInflatesItsLayout() {
        FinalFloatBinding floating = FinalFloatBinding.inflate(inflater);
        assertSame(floating.getRoot().findViewById(R.id.seek_expandview_height), floating.seekExpandviewHeight);
        // fg is the binding's root view itself, not a child found by id.
        assertSame(floating.getRoot(), floating.fg);
        IntroAppContentBinding content = IntroAppContentBinding.inflate(inflater);
        assertSame(content.getRoot().findViewById(R.id.framelayout2), content.framelayout2);
        assertSame(content.getRoot(), content.dialogInfo);
        LovinNativeMediaBinding media = LovinNativeMediaBinding.inflate(inflater);
        assertSame(media.getRoot().findViewById(R.id.star_rating_view), media.starRatingView);
        LovinNativeWmediaBinding noMedia = LovinNativeWmediaBinding.inflate(inflater);
        assertSame(noMedia.getRoot().findViewById(R.id.cta_button), noMedia.ctaButton);
    }

    @Test
    public void bindNamesTheMissingView() {
        FrameLayout empty = new FrameLayout(context);
        // Bind on an empty FrameLayout finds none of its views; the message carries the full
        // resource name, package:id/name, of the one it reports: buttons here and body_text_view
        // for the other binding.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> FinalFloatBinding.bind(empty));
        assertEquals("Missing required view with ID: " + context.getPackageName() + ":id/buttons",
                missing.getMessage());
        missing = assertThrows(NullPointerException.class, () -> LovinNativeWmediaBinding.bind(empty));
        assertEquals("Missing required view with ID: " + context.getPackageName() + ":id/body_text_view",
                missing.getMessage());
    }

    @Test
    public void fileBodyStreamsTheFile() throws Exception {
        // TemporaryFolder creates the file for this test and deletes it afterwards.
        File file = folder.newFile("filter.bin");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        MediaType type = MediaType.get("application/octet-stream");
        FileRequestBody body = new FileRequestBody(type, file);
        assertEquals(5, body.contentLength());
        assertSame(type, body.contentType());
        Buffer sink = new Buffer();
        // Two writes into one buffer give the five bytes twice, showing that each writeTo opens a
        // fresh source instead of reusing a drained one.
        body.writeTo(sink);
        body.writeTo(sink);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 1, 2, 3, 4, 5}, sink.readByteArray());
    }
}
