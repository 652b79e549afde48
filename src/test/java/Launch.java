/*
 * Class.forName resolves the class name, and asSubclass rejects a class that is not an Activity
 * with a ClassCastException. setup then drives the activity through create, start, resume and
 * visible. Only the most recent toast and dialog are reported.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the activity named by -Dactivity as the host does, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		// Class.forName throws NullPointerException when the activity property is not set.
		Robolectric.buildActivity(Class.forName(System.getProperty("activity")).asSubclass(Activity.class)).setup();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

}
