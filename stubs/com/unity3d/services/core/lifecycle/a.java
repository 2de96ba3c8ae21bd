// Stand-in for a Unity Ads SDK lifecycle scope (obfuscated lifecycle.a): one shared instance.
package com.unity3d.services.core.lifecycle;

public class a {

    public static final a a = new a();
}
