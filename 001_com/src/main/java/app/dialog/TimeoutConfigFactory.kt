package app.dialog

import java.util.concurrent.TimeUnit

object TimeoutConfigFactory : () -> b4.c_2 {
    override fun invoke(): b4.c_2 = b4.c_2(120L, TimeUnit.SECONDS)
}
