// Stand-in for a Unity Ads SDK class (obfuscated misc.b): empty.
package com.unity3d.services.core.misc;

public class b<T> {
}
