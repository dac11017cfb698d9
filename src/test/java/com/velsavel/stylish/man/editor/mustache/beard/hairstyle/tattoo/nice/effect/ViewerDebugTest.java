package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.os.Environment;
import androidx.core.content.FileProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewerDebugTest {
    @Test
    public void debug() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("EXT " + Environment.getExternalStorageDirectory() + " PUB " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        File f = CropTest.picture(new File(CreationsTest.creationsFolder(), "Photo_5.png"), 50, 30);
        System.out.println("CANON " + f.getCanonicalPath());
        try { System.out.println("URI " + FileProvider.getUriForFile(app, app.getString(R.string.file_provider_authority), f)); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
