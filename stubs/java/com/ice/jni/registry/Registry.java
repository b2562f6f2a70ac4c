// Stand-in for com.ice.jni.registry.Registry of the Windows registry library, which this machine
// lacks. The registry is kept in a plain properties file: stubs/registry.properties, or the file
// that the system property "registry.file" names. A value is stored under its root, key path and
// name joined by '/', the key's default value under the name "@".
package com.ice.jni.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Registry {
	public static final RegistryKey HKEY_CLASSES_ROOT = new RegistryKey("HKEY_CLASSES_ROOT");
	public static final RegistryKey HKEY_CURRENT_USER = new RegistryKey("HKEY_CURRENT_USER");
	public static final RegistryKey HKEY_LOCAL_MACHINE = new RegistryKey("HKEY_LOCAL_MACHINE");

	public Registry() {
	}

	static File file() {
		return new File(System.getProperty("registry.file", "stubs/registry.properties"));
	}

	static synchronized Properties load() {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file())) {
			p.load(in);
		} catch (IOException e) {
		}
		return p;
	}

	static synchronized void store(String name, String data) throws RegistryException {
		Properties p = load();
		p.setProperty(name, data);
		try (OutputStream out = new FileOutputStream(file())) {
			p.store(out, "registry stand-in");
		} catch (IOException e) {
			throw new RegistryException("can't write " + file() + ": " + e.getMessage());
		}
	}
}
