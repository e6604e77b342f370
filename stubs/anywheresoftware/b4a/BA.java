// Stand-in for the B4A runtime: the members that this app's classes call, written from their callers.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Ties a class or an activity to its subs, which it calls by name, and to the activity's context.
 */
public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /**
     * Set by every BA from its context: the assets and the screen's metrics come from here.
     */
    public static android.content.Context applicationContext;
    public final android.content.Context context;
    public final Object target;
    public HashMap<String, Method> htSubs;
    public BA(BA parentBA, Object target, HashMap<String, Method> htSubs, String className) {
        this.target = target;
        this.htSubs = htSubs;
        context = parentBA == null ? (android.content.Context) target : parentBA.context;
        applicationContext = context.getApplicationContext();
    }
    public interface SubDelegator {
        public static final Object SubNotFound = new Object();
        public Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
    /**
     * Each method named _sub goes into htSubs under sub.
     */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1), m);
        }
    }
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }
    /**
     * Calls the target's sub of that name with params; a missing sub gives null.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) throws Exception {
        Method m = htSubs.get(event.toLowerCase());
        if (m == null)
            return null;
        return m.invoke(target, params);
    }
    public static String NumberToString(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value))
            return String.valueOf((long) value);
        return String.valueOf(value);
    }
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
