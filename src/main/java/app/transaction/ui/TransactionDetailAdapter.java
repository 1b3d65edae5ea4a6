/*
 * Shows a transaction's details as a mixed list of header blocks, body lines and binary images.
 * getItemViewType maps each DetailItem variant in items to a view type. onCreateViewHolder
 * inflates the matching layout and binding, and onBindViewHolder hands the item to the holder's
 * bind.
 */
package app.transaction.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.R;

import app.transaction.binding.TransactionBodyBinding;
import app.transaction.binding.TransactionHeadersBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class TransactionDetailAdapter extends RecyclerView.Adapter {
    /**
     * Content rows, filled by callers. getItemCount and every position lookup read this list
     * directly.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();

    /**
     * Headers map to 1, BodyLine to 2 and BinaryImage to 3. Any other DetailItem subtype throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final int getItemViewType(int i) {
        DetailItem detailItem = items.get(i);
        int viewHolderType;
        if (detailItem instanceof DetailItem.Headers) {
            viewHolderType = 1;
        } else if (detailItem instanceof DetailItem.BodyLine) {
            viewHolderType = 2;
        } else {
            if (!(detailItem instanceof DetailItem.BinaryImage)) {
                throw new NoWhenBranchMatchedException();
            }
            viewHolderType = 3;
        }
        return viewHolderType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        DetailItem item = items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        viewHolder.bind(item);
    }

    /**
     * Only types 1 and 2 are matched exactly; every other value, including 3, gets the image
     * layout. That layout's ImageView must exist, otherwise the exception names the missing ID.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (i != 1) {
            if (i != 2) {
                View rootId = inflater.inflate(R.layout.chucker_transaction_item_image, parent, false);
                int resourceId = R.id.binaryData;
                ImageView imageView = (ImageView) rootId.findViewById(resourceId);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootId.getResources().getResourceName(resourceId)));
                }
                TransactionBodyBinding binding = new TransactionBodyBinding((FrameLayout) rootId, imageView, 1);
                return new DetailViewHolder.ImageViewHolder(binding);
            }
            View bodyLineView = inflater.inflate(R.layout.chucker_transaction_item_body_line, parent, false);
            if (bodyLineView == null) {
                throw new NullPointerException("rootView");
            }
            // The body-line layout's root is itself the TextView, so it serves as both the
            // binding's root and its content view.
            TextView rootId2 = (TextView) bodyLineView;
            TransactionBodyBinding binding = new TransactionBodyBinding(rootId2, rootId2, 0);
            return new DetailViewHolder.BodyLineViewHolder(binding);
        }
        View headersView = inflater.inflate(R.layout.chucker_transaction_item_headers, parent, false);
        if (headersView != null) {
            // The headers layout works the same way, with its root TextView as the only view.
            TextView rootId3 = (TextView) headersView;
            TransactionHeadersBinding binding = new TransactionHeadersBinding(rootId3, rootId3);
            return new DetailViewHolder.HeadersViewHolder(binding);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
