package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drareto.valsania.home.bean.EnterInfo;

import java.util.List;

/**
 * One line of text a notice, for the home notice flipper.
 */
public final class NoticeAdapter extends BaseAdapter {
    public final Context context;
    public final List<EnterInfo> list;

    public NoticeAdapter(Context context, List<EnterInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EnterInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(13F);
            textView.setTextColor(0xFF333333);
        }
        // The notice text is the entry's content, or its name when it has none.
        EnterInfo info = list.get(position);
        String content = info.getContent();
        textView.setText(TextUtils.isEmpty(content) ? info.getName() : content);
        return textView;
    }
}
