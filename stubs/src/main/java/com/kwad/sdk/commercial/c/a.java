// Stand-in for the Kuaishou ad SDK's base class of its report records (SDK ships it as commercial.c.a).
package com.kwad.sdk.commercial.c;

public class a {}
