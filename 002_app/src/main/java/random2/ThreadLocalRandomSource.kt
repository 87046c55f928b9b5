/*
 * A RandomSource backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator. Its nextInt includes from and excludes until.
 */
package random2

import random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : RandomSource() {

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
