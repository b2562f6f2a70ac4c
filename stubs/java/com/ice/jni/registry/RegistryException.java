// Stand-in for com.ice.jni.registry.RegistryException of the Windows registry library: thrown for
// a key or value that the registry stand-in does not hold.
package com.ice.jni.registry;

public class RegistryException extends Exception {
	public RegistryException(String message) {
		super(message);
	}
}
