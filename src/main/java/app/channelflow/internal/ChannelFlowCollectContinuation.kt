/*
 * Runs this flow's producer inside a channel launched on the given scope and re-emits each element
 * to the collector. OPTIONAL_CHANNEL capacity becomes the default buffered size.
 */
package app.channelflow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

internal suspend fun <T> ChannelFlow<T>.collectChannelFlow(
    scope: CoroutineScope,
    flow: FlowCollector<T>,
) {
    val channel = scope.produce(
        context,
        if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity,
        onBufferOverflow,
        CoroutineStart.ATOMIC
    ) {
        collectToFun(this)
    }

    flow.emitAll(channel)
}
