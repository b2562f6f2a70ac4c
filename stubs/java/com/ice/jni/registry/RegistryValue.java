// Stand-in for com.ice.jni.registry.RegistryValue of the Windows registry library: a named value
// of a key in the registry stand-in.
package com.ice.jni.registry;

public class RegistryValue {
	final String name;
	String data;

	RegistryValue(String name, String data) {
		this.name = name;
		this.data = data;
	}

	public void setByteData(byte[] data) {
		this.data = new String(data);
	}
}
