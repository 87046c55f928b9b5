package app.key

import vd.n_2

data class RequestKType(val value: n_2)
