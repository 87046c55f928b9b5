// Stand-in for the Kuaishou ad SDK's @KsJson marker annotation (SDK not served).
package com.ksad.json.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KsJson {}
