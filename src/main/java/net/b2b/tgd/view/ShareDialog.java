/*
 * A GridView shows four platform tiles built from parallel icons and names arrays; tapping one
 * picks the ShareSDK platform for that icon and sends the content set by setShareContent. toShare
 * fills ShareParams differently per platform, and setShareContent must be called before any tile
 * is tapped.
 */
package net.b2b.tgd.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zhy.autolayout.utils.AutoUtils;

import net.b2b.tgd.R;
import net.b2b.tgd.model.ShareModel;
import net.b2b.tgd.util.ToastUtil;

public class ShareDialog extends UIBaseDialog implements AdapterView.OnItemClickListener {

    private Context context;
    private GridView gridView;
    /**
     * Sets tile order and drives the platform mapping in onItemClick; names needs an entry at
     * every index here, since getView reads names[i] for each icon.
     */
    int[] icons = {R.mipmap.gd_fx_qq, R.mipmap.gd_fx_qqpy,
            R.mipmap.gd_fx_wx, R.mipmap.gd_fx_wxpy};
    String[] names;
    private View view;

    public ShareDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.share_dialog);
        this.context = context;
        gridView = findViewById(R.id.share_gv);
        // Clicking the out_layout area dismisses the dialog without sharing.
        view = findViewById(R.id.out_layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Order of the share_name array must match icons, because position i pairs icons[i] with
        // names[i].
        names = getContext().getResources().getStringArray(R.array.share_name);
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return icons.length;
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                ViewHolder holder;
                // Inflates and caches the two child views only when no recycled cell is given;
                // reused cells take their holder from the tag.
                if (view == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(context).inflate(R.layout.share_item, viewGroup, false);
                    holder.share_icon = view.findViewById(R.id.share_icon);
                    holder.share_tv = view.findViewById(R.id.share_tv);
                    view.setTag(holder);
                    AutoUtils.autoSize(view);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.share_icon.setImageResource(icons[i]);
                holder.share_tv.setText(names[i]);
                return view;
            }


        });
    }

    /**
     * Null until setShareContent runs, and toShare reads it without a check.
     */
    ShareModel shareModel;

    public void setShareContent(ShareModel obj) {
        this.shareModel = obj;

    }

    /**
     * Moments gets the model's own title and text; other platforms get the app name as title and
     * the model title as text. Both the title link and the content link are the model URL.
     */
    private void toShare(Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();

        if (WechatMoments.NAME.equals(platform.getName())) {
            sp.setTitle(shareModel.getTitle());
            sp.setText(shareModel.getText());
        } else {
            sp.setTitle(getContext().getResources().getString(R.string.app_name));
            sp.setText(shareModel.getTitle());
        }
        sp.setTitleUrl(shareModel.getUrl());  //网友点击分享链接的Url
        sp.setUrl(shareModel.getUrl());
        sp.setImageUrl(shareModel.getImage()); //网络图片地址

        // Weibo puts the link inside the text: title "Sale" and url "u" give the text "Sale u ".
        if (SinaWeibo.NAME.equals(platform.getName())) {
            sp.setText(shareModel.getTitle() + " " + shareModel.getUrl() + " ");
        }

        // A model type of 1 selects share type 6; any other type, including 0, selects 4.
        if (shareModel.getType() == 1) {
            sp.setShareType(6);
        } else {
            sp.setShareType(4);
        }
        // 执行图文分享
        platform.share(sp);

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Chosen by the icon at the tapped position, so reordering icons changes which tile maps
        // to which platform with no change here.
        Platform platform = null;
        if (icons[i] == R.mipmap.gd_fx_qq) {
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (icons[i] == R.mipmap.gd_fx_qqpy) {
            platform = ShareSDK.getPlatform(QZone.NAME);
        } else if (icons[i] == R.mipmap.gd_fx_wx) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
            // Only the WeChat friends tile checks for an installed client; without one it shows a
            // centered toast and returns before sharing.
            if (!platform.isClientValid()) {
                ToastUtil.centerToast(context, "请安装微信再分享");
                return;
            }
        } else if (icons[i] == R.mipmap.gd_fx_wxpy) {
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        toShare(platform);
    }


    /**
     * Holds one grid cell's icon and label so recycled cells skip findViewById.
     */
    class ViewHolder {
        ImageView share_icon;
        TextView share_tv;
    }
}
