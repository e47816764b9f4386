package zallavel.photo.vehicleframes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric from its launcher activity and tells which screen is in front
 * once the splash has handed on: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Only prints and asserts nothing. startScreen covers launch, the splash delay and the
        // hand-on.
        System.out.println(Flow.startScreen().getClass().getSimpleName() + " is in front.");
    }
}
