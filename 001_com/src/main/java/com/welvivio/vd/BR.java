package com.welvivio.vd;

/** The app's one set of data-binding variable ids, as the generator gives every module. */
public class BR extends com.qw.lvd.BR {
}
