// Stand-in for ExoPlayer's obfuscated hls.playlist.a: empty.
package com.google.android.exoplayer2.source.hls.playlist;

public class a {
}
