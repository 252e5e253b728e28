/*
 * Forwards each proxied call to the stored target by reflection, re-resolving the method's
 * declaring class by name and invoking the matching method on the target.
 */
package app.reflect.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import proxy.ProxyTarget;

/**
 * InvocationHandler that forwards each proxied call to the target by reflection,
 * resolving the declaring class through the target's class loader.
 */
public final class ReflectiveProxyHandler implements InvocationHandler {
    public final ProxyTarget target;

    public ReflectiveProxyHandler(ProxyTarget target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProxyTarget invocationTarget = target;
        // Uses the loader of ProxyTarget itself, not the loader of the target object's runtime
        // class.
        ClassLoader loader = ProxyTarget.class.getClassLoader();
        try {
            Class<?> declaringClass = Class.forName(
                    method.getDeclaringClass().getName(),
                    true,
                    loader);
            // getDeclaredMethod sees only methods declared directly in that class, matched by name
            // and exact parameter types.
            Method declaredMethod = declaringClass.getDeclaredMethod(
                    method.getName(),
                    method.getParameterTypes());
            return declaredMethod.invoke(invocationTarget, args);
        } catch (InvocationTargetException e) {
            // Rethrows what the target method itself threw, so callers see its original exception
            // instead of the reflective wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
