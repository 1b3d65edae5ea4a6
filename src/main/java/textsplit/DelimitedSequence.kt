/*
 * Lazily yields index ranges of text between delimiter matches. Each match ends the current range
 * and the next range begins right after it, and the remainder becomes the last range.
 */
package textsplit

/** Sequence of the ranges of [input] that lie between the matches found by [getNextMatch]. */
class DelimitedSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = iterator {
        var currentStartIndex = startIndex.coerceIn(0..input.length)
        var nextSearchIndex = currentStartIndex
        var counter = 0

        while (true) {
            if (nextSearchIndex < 0) {
                return@iterator
            } else if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                // counter counts yielded ranges. With limit 2, the first pass finds a match, and
                // on the second pass the rest of the input is yielded whole.
                yield(currentStartIndex..input.lastIndex)
                nextSearchIndex = -1
            } else {
                // With no further match, the remainder is yielded and continue leads to the -1
                // exit.
                val (start, length) = getNextMatch(input, nextSearchIndex)
                    ?: null.also {
                        yield(currentStartIndex..input.lastIndex)
                        nextSearchIndex = -1
                    } ?: continue

                yield(currentStartIndex until start)

                currentStartIndex = start + length
                // An empty match moves the search on by one so it is not found again at the same
                // index. For example, an empty match at 3 starts the next range at 3 and resumes
                // the search at 4.
                nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
            }
        }
    }
}
