package pt.alvoria.somossantander;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's chain: AAR classes, aapt2's R and resources, Robolectric, on the project's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildChainTest {
    @Test
    public void theAppResourcesResolveThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Somos Santander", app.getString(R.string.app_name));
    }
}
