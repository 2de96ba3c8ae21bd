// Stand-in for a Unity Ads SDK timer (obfuscated timer.d): keeps its constructor arguments.
package com.unity3d.services.core.timer;

public class d {

    public final Integer id;
    public final int size;
    public final b listener;
    public final com.unity3d.services.core.lifecycle.a scope;

    public d(Integer id, int size, b listener, com.unity3d.services.core.lifecycle.a scope) {
        this.id = id;
        this.size = size;
        this.listener = listener;
        this.scope = scope;
    }
}
