/*
 * Two-argument Kotlin function that compares HTTP transactions by content, shared through
 * INSTANCE.
 */
package app.httplog;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HttpTransactionContentComparator extends Lambda<Boolean> implements Function2<HttpTransaction, HttpTransaction, Boolean> {
    public static final HttpTransactionContentComparator INSTANCE = new HttpTransactionContentComparator();

    public HttpTransactionContentComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(HttpTransaction httpTransaction, HttpTransaction httpTransaction2) {
        // True when the first transaction is null, whatever the second is, or when it has the same
        // content as the second.
        return !(httpTransaction != null && !httpTransaction.hasTheSameContent(httpTransaction2));
    }
}
