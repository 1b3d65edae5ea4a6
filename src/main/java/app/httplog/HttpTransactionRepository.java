package app.httplog;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple;
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

import java.util.List;

import com.chuckerteam.chucker.internal.support.LiveDataUtilsKt;

public final class HttpTransactionRepository {
    public final ChuckerDatabase database;

    public HttpTransactionRepository(ChuckerDatabase chuckerDatabase) {
        this.database = chuckerDatabase;
    }

    /**
     * Builds % wildcard patterns: code matches as a prefix, path as a substring. A null path
     * throws here.
     */
    public final LiveData<List<HttpTransactionTuple>> getTransactionsByCodeAndPath(String code, String path) {
        if (path.length() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('%');
            sb.append(path);
            sb.append('%');
            path = sb.toString();
        } else {
            path = "%";
        }
        // Example: code "200" and path "api" give "200%" and "%api%". An empty path gives "%",
        // which matches any path.
        return this.database.transactionDao().getFilteredTuples(code + "%", path);
    }

    public final MediatorLiveData<HttpTransaction> getTransactionById(long id) {
        // The content comparator lets distinct treat repeated content for this id as unchanged.
        return (MediatorLiveData<HttpTransaction>) LiveDataUtilsKt.distinctUntilChanged(this.database.transactionDao().getById(id), ArchTaskExecutor.getIOThreadExecutor(), HttpTransactionContentComparator.INSTANCE);
    }
}
