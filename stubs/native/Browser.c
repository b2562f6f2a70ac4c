/*
 * Stand-in for the native library eldaRia_URL_Browser, which asked the user's browser for the URL
 * it shows. The stand-in browser is the stand-in shell (stubs/bin/rundll32): the URL it shows is
 * the last web address opened through it, read from rundll32.log in the working directory; ""
 * when none was.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT jstring JNICALL Java_eldaRia_URL_Browser_getURL(JNIEnv *env, jobject self, jstring what)
{
	static const char verb[] = "url.dll,FileProtocolHandler ";
	char line[4096], url[4096] = "";
	FILE *log = fopen("rundll32.log", "r");
	if (log != NULL) {
		while (fgets(line, sizeof line, log) != NULL) {
			const char *target = line + strlen(verb);
			if (strncmp(line, verb, strlen(verb)) != 0 || strncmp(target, "http", 4) != 0)
				continue;
			strcpy(url, target);
			url[strcspn(url, "\r\n")] = '\0';
		}
		fclose(log);
	}
	return (*env)->NewStringUTF(env, url);
}
