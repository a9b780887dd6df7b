// Stand-in for OkGo's Progress (com.lzy.okgo, not served by any registry): how far a download is.
package com.lzy.okgo.model;

/**
 * Only fraction here; OkGo's Progress also carries the byte counts and speed.
 */
public class Progress {
    /** Share of the body received, 0..1 (0 while the length is unknown). */
    public float fraction;
}
