/*
 * Lets the producer block call collectTo on a ChannelFlow through a suspending extension.
 */
package app.channelflow.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal suspend fun <T> ChannelFlow<T>.collectToFun(scope: ProducerScope<T>) {
    collectTo(scope)
}
