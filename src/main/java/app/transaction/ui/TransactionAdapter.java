/*
 * Binds recorded HTTP transactions to list rows and reports row clicks by transaction id.
 * onCreateViewHolder inflates a row and collects its views into a TransactionItemBinding.
 * onBindViewHolder fills that binding from the TransactionRecord at the given position. The view
 * holder keeps the bound id, so a click can pass it to OnItemClickListener. Status colors are
 * resolved once from the constructor's context and reused for every row, with one color shared by
 * the status code and the path text.
 */
package app.transaction.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.R;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import app.content.ResourceHolder;
import app.format.TransactionFormatter;
import app.http.HttpUrlParser;
import app.res.DrawableUtils;
import app.transaction.binding.TransactionItemBinding;
import app.transaction.entity.TransactionRecord;
import app.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {
  /**
   * These colors are resolved once in the constructor. onBindViewHolder picks one per row from the
   * transaction's status and response code.
   */
  public final int defaultColor;
  public final int errorColor;
  public final int requestedColor;
  public final int status300Color;
  public final int status400Color;
  public final int status500Color;
  /**
   * May be null, in which case row clicks do nothing.
   */
  public final OnItemClickListener listener;
  /**
   * Rows shown by the adapter; the list starts empty. getItemCount reports its size, and a
   * position indexes into it directly.
   */
  public List<TransactionRecord> transactions;

  public TransactionAdapter(final Context context, OnItemClickListener listener) {
    this.listener = listener;
    this.transactions = new ArrayList<>();
    Object holder = ResourceHolder.INSTANCE;
    this.defaultColor = context.getColor(R.color.chucker_status_default);
    this.requestedColor = context.getColor(R.color.chucker_status_requested);
    this.errorColor = context.getColor(R.color.chucker_status_error);
    this.status500Color = context.getColor(R.color.chucker_status_500);
    this.status400Color = context.getColor(R.color.chucker_status_400);
    this.status300Color = context.getColor(R.color.chucker_status_300);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
    TransactionRecord tupleTransactions = this.transactions.get(position);
    Intrinsics.checkNotNullParameter(tupleTransactions, "transaction");
    // Stored so that a click reports whichever transaction this holder last showed.
    viewHolder.transactionId = tupleTransactions.id;
    TransactionItemBinding binding = viewHolder.binding;
    TextView textView = binding.path;
    StringBuilder sb = new StringBuilder().append((Object) tupleTransactions.method).append(' ');
    String url = tupleTransactions.url;
    String str;
    if (url != null) {
      // The stored url is appended to a fixed base so that a path-only value parses as an absolute
      // URL. A parse failure or a null url leaves only the method and a space, for example "GET ".
      String fullUrl = Intrinsics.stringPlus("https://www.example.com", url);
      HttpUrlParser.Companion.getClass();
      Intrinsics.checkParameterIsNotNull(fullUrl, "$this$toHttpUrlOrNull");
      HttpUrlParser httpUrlOrNull = null;
      try {
        httpUrlOrNull = HttpUrlParser.Parser.parse(fullUrl);
      } catch (IllegalArgumentException unused) {
      }
      if (httpUrlOrNull != null) {
        str = TransactionFormatter.Companion.format(httpUrlOrNull, false).build();
      } else {
        str = "";
      }
    } else {
      str = "";
    }
    textView.setText(sb.append(str).toString());
    binding.host.setText(tupleTransactions.host);
    // Shows the time of day in the default locale; the date is not shown.
    String format = DateFormat.getTimeInstance().format(tupleTransactions.timestamp);
    binding.timeStart.setText(format);
    SchemeBadge schemeBadge;
    // Case-insensitive prefix test, so "HTTPS" and "https" both pick the secure badge. Plain
    // "http" and any other scheme fall back to HttpBadge.
    if (StringsKt.startsWith(tupleTransactions.scheme, "https", true)) {
      schemeBadge = new SchemeBadge.HttpsBadge();
    } else {
      schemeBadge = new SchemeBadge.HttpBadge();
    }
    Drawable modeDayNight = DrawableUtils.getDrawable(schemeBadge.iconRes, viewHolder.itemView.getContext());
    ImageView imageView = binding.ssl;
    imageView.setImageDrawable(modeDayNight);
    Context context = viewHolder.itemView.getContext();
    Object holder2 = ResourceHolder.INSTANCE;
    // The icon is tinted with the badge's color, resolved from the row's own context.
    imageView.setImageTintList(ColorStateList.valueOf(context.getColor(schemeBadge.colorRes)));
    HttpTransaction.Status status = tupleTransactions.status();
    TextView textView5 = binding.code;
    Integer responseCode = tupleTransactions.responseCode;
    TextView textView4 = binding.size;
    TextView textView32 = binding.duration;
    // Code, duration and size are filled only for completed transactions. Other states clear them,
    // so a reused row shows no values left from an earlier bind.
    if (status == HttpTransaction.Status.Complete) {
      textView5.setText(String.valueOf(responseCode));
      Number number = tupleTransactions.duration;
      textView32.setText(number != null ? number.longValue() + " ms" : null);
      Long requestSize = tupleTransactions.requestSize;
      // Missing sizes count as zero. A 200-byte request with no recorded response size passes 200
      // + 0 = 200 to formatSize.
      long requestSizeValue = requestSize == null ? 0L : requestSize.longValue();
      Long responseSize = tupleTransactions.responseSize;
      textView4.setText(CollectionUtils.formatSize(requestSizeValue + (responseSize != null ? responseSize.longValue() : 0L)));
    } else {
      textView5.setText("");
      textView32.setText("");
      textView4.setText("");
    }
    // For a failed transaction, a marker replaces the blank code.
    if (tupleTransactions.status() == HttpTransaction.Status.Failed) {
      textView5.setText("!!!");
    }
    int color;
    // Order matters: Failed and Requested win over any response code, and then the highest
    // matching range applies. So 404 gives status400Color, 302 gives status300Color, and 200 or a
    // null code gives the default color.
    if (tupleTransactions.status() == HttpTransaction.Status.Failed) {
      color = this.errorColor;
    } else if (tupleTransactions.status() == HttpTransaction.Status.Requested) {
      color = this.requestedColor;
    } else if (responseCode == null) {
      color = this.defaultColor;
    } else if (responseCode.intValue() >= 500) {
      color = this.status500Color;
    } else if (responseCode.intValue() >= 400) {
      color = this.status400Color;
    } else if (responseCode.intValue() >= 300) {
      color = this.status300Color;
    } else {
      color = this.defaultColor;
    }
    textView5.setTextColor(color);
    binding.path.setTextColor(color);
  }

  /**
   * The holder registers itself as the row's click listener when it is constructed. transactionId
   * stays null until the first bind.
   */
  public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public Long transactionId;
      public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding binding) {
      super(binding.root);
      this.binding = binding;
      itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
      Long id = this.transactionId;
      // Clicks before the first bind, or with no listener set, do nothing.
      if (id != null) {
        long longValue = id.longValue();
        OnItemClickListener listener = TransactionAdapter.this.listener;
        if (listener != null) {
          getAdapterPosition();
          listener.onItemClick(longValue);
        }
      }
    }
  }

  /**
   * Receives the id of the tapped transaction, not its list position.
   */
  public interface OnItemClickListener {
    void onItemClick(long transactionId);
  }

  /**
   * Checks each required view in layout order. i tracks the ID being looked up, so the exception
   * names the first missing view. The guideline is checked but not stored in the binding.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.chucker_list_item_transaction, parent, false);
    int i = R.id.code;
    TextView code = (TextView)inflate.findViewById(i);
    if (code != null) {
      i = R.id.duration;
      TextView duration = (TextView)inflate.findViewById(i);
      if (duration != null) {
        i = R.id.guideline;
        Guideline guideline = inflate.findViewById(i);
        if (guideline != null) {
          i = R.id.host;
          TextView host = (TextView)inflate.findViewById(i);
          if (host != null) {
            i = R.id.path;
            TextView path = (TextView)inflate.findViewById(i);
            if (path != null) {
              i = R.id.size;
              TextView size = (TextView)inflate.findViewById(i);
              if (size != null) {
                i = R.id.ssl;
                ImageView ssl = (ImageView)inflate.findViewById(i);
                if (ssl != null) {
                  i = R.id.timeStart;
                  TextView timeStart = (TextView)inflate.findViewById(i);
                  if (timeStart != null) {
                    TransactionItemBinding tib = new TransactionItemBinding((ConstraintLayout)inflate, code, duration, host, path, size, ssl, timeStart);
                    return new TransactionViewHolder(tib);
                  }
                }
              }
            }
          }
        }
      }
    }

    String rn = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(rn));
  }

  @Override
  public final int getItemCount() {
    return transactions.size();
  }

}
