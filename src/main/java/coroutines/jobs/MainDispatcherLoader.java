/*
 * Picks, once at class load, the Delay used for timed resumes. It uses the main dispatcher when
 * the kotlinx.coroutines.main.delay system property is true and that dispatcher implements Delay,
 * and DefaultExecutor.INSTANCE otherwise.
 */
package coroutines.jobs;

import handler.HandlerDispatcher;
import internal.MainDispatchers;
import internal.SystemProps;
import scheduling.DefaultScheduler;

public abstract class MainDispatcherLoader {
    public static final Delay delay;

    static{
        int propsValue = SystemProps.value;
        String systemProp;
        boolean b;
        // A SecurityException is treated as an unset property. parseBoolean enables only a
        // case-insensitive true, so any other text falls back to the default executor.
        try {
            systemProp = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            systemProp = null;
        }
        if(systemProp == null) {
            b = false;
        } else {
            b = Boolean.parseBoolean(systemProp);
        }
        Delay d;
        if(b) {
            DefaultScheduler dispatchersInstance = Dispatchers.DEFAULT;
            MainDispatcher mainDispatcher = MainDispatchers.dispatcher;
            HandlerDispatcher dispatcherFactory = mainDispatcher instanceof HandlerDispatcher ? ((HandlerDispatcher)mainDispatcher).immediate : null;

            if(mainDispatcher instanceof Delay) {
              d = (Delay)mainDispatcher;
            }else {
                d = DefaultExecutor.INSTANCE;
            }
        }else {
            d = DefaultExecutor.INSTANCE;
        }
        Delay delay1 = (Delay) d;
        delay = delay1;
    }
}
