// Stand-in for com.ice.jni.registry.RegistryKey of the Windows registry library: a key path in the
// registry stand-in's properties file (see Registry).
package com.ice.jni.registry;

import java.util.Properties;

public class RegistryKey {
	final String path;

	RegistryKey(String path) {
		this.path = path;
	}

	/** The sub key, which must hold at least one value or key. */
	public RegistryKey openSubKey(String name) throws RegistryException {
		String sub = path + "/" + name.replace('\\', '/');
		for (Object key : Registry.load().keySet())
			if (((String) key).toLowerCase().startsWith(sub.toLowerCase() + "/"))
				return new RegistryKey(sub);
		throw new RegistryException("no such key: " + sub);
	}

	public String getStringValue(String name) throws RegistryException {
		Properties p = Registry.load();
		for (Object key : p.keySet())
			if (((String) key).equalsIgnoreCase(path + "/" + name))
				return p.getProperty((String) key);
		throw new RegistryException("no such value: " + path + "/" + name);
	}

	public String getDefaultValue() throws RegistryException {
		return getStringValue("@");
	}

	public RegistryValue getValue(String name) throws RegistryException {
		return new RegistryValue(name, getStringValue(name));
	}

	public void setValue(RegistryValue value) throws RegistryException {
		Registry.store(path + "/" + value.name, value.data);
	}

	public void closeKey() throws RegistryException {
	}
}
