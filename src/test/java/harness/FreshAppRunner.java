package harness;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner, but every test runs in a fresh app process, as on a device where each
 * run starts the app anew: Robolectric otherwise keeps one class loader for all tests, so the
 * app's static state (the chosen market, the cart, the session ...) would carry over from one
 * test to the next. Each test gets its own sandbox; the previous one is shut down.
 */
public final class FreshAppRunner extends RobolectricTestRunner {
    private static final AtomicInteger RUNS = new AtomicInteger();
    private static final Map<FrameworkMethod, Integer> RUN_OF = new WeakHashMap<>();

    public FreshAppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        Integer run;
        synchronized (RUN_OF) {
            run = RUN_OF.get(method);
            if (run == null) {
                run = RUNS.incrementAndGet();
                RUN_OF.put(method, run);
                dropOldSandboxes();
            }
        }
        // A class name no code has: it only makes this test's configuration, and so its sandbox, its own.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("harness.FreshAppRunner$Run" + run)
                .build();
    }

    /** Ends the sandboxes of earlier tests (their main threads, and the memory of their classes). */
    private void dropOldSandboxes() {
        try {
            Field managerField = RobolectricTestRunner.class.getDeclaredField("sandboxManager");
            managerField.setAccessible(true);
            Object manager = managerField.get(this);
            Field mapField = manager.getClass().getDeclaredField("sandboxesByKey");
            mapField.setAccessible(true);
            Map<?, ?> sandboxes = (Map<?, ?>) mapField.get(manager);
            synchronized (manager) {
                for (Object sandbox : sandboxes.values()) ((Sandbox) sandbox).shutdown();
                sandboxes.clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Robolectric's sandbox cache is not where expected", e);
        }
    }
}
