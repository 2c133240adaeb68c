/*
 * Renders a chat text message in a row whose layout comes from getContentResId, and
 * bindContentView fills that row. Two fixed moderation notices appear as a two-colour line in the
 * tishi panel, with the name and body hidden. Any other content shows the sender name, and a body
 * that can hold emoticons and clickable links. The sender name's colour and text come from the
 * message's remote extension map.
 */
package com.prirara.im.session.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.google.gson.Gson;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.emoji.MoonUtil;

import java.util.List;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView nameText;
    private TextView ttishi;
    private LinearLayout tishi;
    private List<String> list;
    private Gson mGson = new Gson();

    @Override
    protected int getContentResId() {
        return R.layout.message_item_name11;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

        try {
            tishi = (LinearLayout) findView(R.id.tishi);

            // The content must match a notice string exactly. Any other wording, even with extra
            // whitespace, goes to the plain-text branch.
            if(message.getContent().equals("您已被管理员操作下播，请继续看其他主播的精彩内容。")){
                ttishi = (TextView) findView(R.id.textti);
                // The label and the notice get separate colour spans, so the two read in different
                // colours in one TextView. Calling setText and then append keeps both spans.
                Spannable WordToSpan=new SpannableString("直播消息：");
                WordToSpan.setSpan(new ForegroundColorSpan(0xFFC68217),0,WordToSpan.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ttishi.setText(WordToSpan);
                Spannable WordToSpan1=new SpannableString("您已被管理员操作下播，请继续看其他主播的精彩内容。");
                WordToSpan1.setSpan(new ForegroundColorSpan(0xFF2CD1AB),0,WordToSpan1.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ttishi.append(WordToSpan1);
                tishi.setVisibility(View.VISIBLE);
                // Hides the progress bar, name and body so that only the notice panel stays
                // visible in the row.
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.message_item_name).setVisibility(View.GONE);
                findViewById(R.id.nim_message_item_text_body).setVisibility(View.GONE);
            }else  if(message.getContent().equals("我们提倡绿色直播，直播中含吸烟、低俗、引诱、暴露等都会被封停账号。网警24小时在线巡查哦~！")){
                ttishi = (TextView) findView(R.id.textti);
                Spannable WordToSpan=new SpannableString("直播消息：");
                WordToSpan.setSpan(new ForegroundColorSpan(0xFFC68217),0,WordToSpan.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ttishi.setText(WordToSpan);
                Spannable WordToSpan1=new SpannableString("我们提倡绿色直播，直播中含吸烟、低俗、引诱、暴露等都会被封停账号。网警24小时在线巡查哦~！");
                WordToSpan1.setSpan(new ForegroundColorSpan(0xFF2CD1AB),0,WordToSpan1.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ttishi.append(WordToSpan1);
                tishi.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.message_item_name).setVisibility(View.GONE);
                findViewById(R.id.nim_message_item_text_body).setVisibility(View.GONE);
            }else {
                // Visibility is set explicitly here because the notice branches hide these same
                // views.
                tishi.setVisibility(View.GONE);
                nameText = (TextView) findView(R.id.message_item_name);
                nameText.setVisibility(View.VISIBLE);
                TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
                bodyTextView.setVisibility(View.VISIBLE);
                // The trimmed content is passed through MoonUtil to fill the body.
                // LinkMovementMethod then lets clickable spans in it respond to taps.
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), 0);
                bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            ImageView renzheng = (ImageView) findViewById(R.id.renzheng);

            // When there is no extension map, this gives null instead of throwing.
            Object longHeader = message.getRemoteExtension() == null ? null : message.getRemoteExtension().get("long_header");
            // Concatenation turns a null into the text null, so the second test treats a missing
            // long_header as absent. For example, a value of 5 becomes 5 and passes both tests.
            if(!TextUtils.isEmpty(""+longHeader) && !TextUtils.equals(""+longHeader,"null")){
                renzheng.setVisibility(View.GONE);
                nameText.setTextColor(Color.parseColor("#ff8833"));
            }else {
                renzheng.setVisibility(View.GONE);
                nameText.setTextColor(Color.parseColor("#ffffff"));
            }

            // The nickName value gets a full-width colon appended and is then trimmed. With no
            // extension or no key, the concatenation yields null followed by the colon.
            nameText.setText(((message.getRemoteExtension() == null ? null : message.getRemoteExtension().get("nickName"))+"：").trim());
        }catch (Exception ex){

        }
    }

    /**
     * Trims the content, and subclasses can override this method to display different text.
     */
    protected String getDisplayText() {
        return message.getContent().trim();
    }
}
