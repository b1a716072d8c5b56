// Stand-in for the WiEngine 2D engine's TargetSelector: a method of a target named "name(float,int)" with its arguments, found by reflection when it is called; a leading float argument gets the elapsed time.
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.selector = selector;
		this.args = args;
	}

	public Object getTarget() {
		return target;
	}

	public String getSelector() {
		return selector;
	}

	/** Calls the method; a leading float parameter receives delta (seconds). */
	public void invoke(float delta) {
		int open = selector.indexOf('(');
		String name = open < 0 ? selector : selector.substring(0, open);
		String list = open < 0 ? "" : selector.substring(open + 1, selector.indexOf(')')).trim();
		String[] names = list.isEmpty() ? new String[0] : list.split(",");
		Class<?>[] types = new Class<?>[names.length];
		Object[] values = new Object[names.length];
		for (int i = 0; i < names.length; i++) {
			String t = names[i].trim();
			types[i] = t.equals("float") ? float.class : int.class;
			values[i] = args != null && i < args.length ? args[i] : null;
		}
		if (types.length > 0 && types[0] == float.class)
			values[0] = delta;
		try {
			Method m = target.getClass().getMethod(name, types);
			m.invoke(target, values);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("selector " + selector + " not found on " + target.getClass().getName(), e);
		}
	}
}
