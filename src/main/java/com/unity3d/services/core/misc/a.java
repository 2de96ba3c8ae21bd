/*
 * Holds a queue in b and, when built, creates a com.unity3d.services.core.timer.d from the id, the
 * queue's current size, an empty anonymous timer.b and com.unity3d.services.core.lifecycle.a.a.
 */
package com.unity3d.services.core.misc;

import java.util.Queue;

public class a<T> {
	public Queue<T> b;
	public com.unity3d.services.core.timer.d a_4;
	public b<T> c;

	public a (Queue<T> queue, Integer id, com.google.android.exoplayer2.source.hls.playlist.a scope) {
		this.b = queue;

		com.unity3d.services.core.timer.b fl = new com.unity3d.services.core.timer.b() {};
		// queue.size() is read once here, so items added to or taken from the queue later do not
		// change the count given to d.
		a_4 = new com.unity3d.services.core.timer.d (id, queue.size(), fl, com.unity3d.services.core.lifecycle.a.a);
	}
}
