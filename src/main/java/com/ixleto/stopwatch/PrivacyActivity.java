/*
 * Renders a fixed Chinese privacy-policy text as one screen, assembled entirely in onCreate. The
 * layout resource supplies the title bar, the back icon, a RelativeLayout container, and the first
 * heading and paragraph. Every later line is a TextView built in code, given a resource id, and
 * placed by a BELOW rule that names the id of the view just before it, so the views form one
 * top-to-bottom chain. Bold lines serve as section headings, single-space lines serve as blank
 * rows, and the one web address becomes a tappable link at the end, once its view is in the
 * hierarchy. Only two view fields are kept.
 */
package com.ixleto.stopwatch;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Keeps no policy data in fields. All text is set in onCreate on each creation, so a recreated
 * instance (for example after rotation) rebuilds the same views and nothing needs to go into
 * onSaveInstanceState.
 */
public class PrivacyActivity extends Activity{
    /**
     * Back icon from the layout. It is looked up once in onCreate and given a listener that ends
     * this activity.
     */
    private ImageView mBackIV;
    /**
     * Title view in the title bar. It receives a hard-coded literal rather than a string resource,
     * so its text does not follow the app's resource localisation.
     */
    private TextView titleTextView;

    /**
     * Builds the whole page in one pass. The order of steps matters, because the lookups and BELOW
     * rules further down depend on views set up earlier in this same method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException if an override of onCreate never reaches this
        // call.
        super.onCreate(savedInstanceState);
        // Passing the same flag as both value and mask sets only FLAG_KEEP_SCREEN_ON and leaves
        // the other window flags alone. The screen stays lit only while this window is visible, so
        // a long read does not hit the display timeout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Has to run before every findViewById below. Until the content view is set, those lookups
        // return null and the first setText would throw a NullPointerException.
        setContentView(R.layout.activity_privacy);
        // Receives this activity and the my_blue colour resource id (an R.color id, not a resolved
        // ARGB value). What it does with them is defined in StatusBarUtils.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.my_blue);

        titleTextView = (TextView) findViewById(R.id.title);
        // Literal meaning "Privacy Policy". It replaces whatever text the layout gives the title
        // view.
        titleTextView.setText("隐私政策");

        mBackIV = (ImageView) findViewById(R.id.back);
        // The anonymous listener holds a reference to this activity. finish() removes the activity
        // from the back stack and returns to whichever screen started it, just as the system back
        // key would.
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Parent for every TextView created below. RelativeLayout resolves BELOW only against
        // siblings in the same parent, so privacy_content_tv2, the XML paragraph the chain starts
        // from, has to be a direct child of this container.
        RelativeLayout contentRl = (RelativeLayout) findViewById(R.id.content_rl);

        TextView contentTv1 = (TextView) findViewById(R.id.privacy_content_tv1);
        // defaultFromStyle(BOLD) returns the shared default bold typeface. The same call marks
        // every later section heading built in code.
        contentTv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // First section heading, "Introduction". It comes from the layout rather than from the
        // code chain.
        contentTv1.setText("引言");

        TextView contentTv2 = (TextView) findViewById(R.id.privacy_content_tv2);
        // The leading spaces stand in for a first-line indent, since a plain string in a TextView
        // carries no paragraph indent. The number of spaces sets the indent width in the current
        // font.
        contentTv2.setText("        "+"蓝石工作室，以下简称“蓝石”，本公司非常"
                +"重视用户的隐私。您在使用我们的服务时，我们可能会收集和"
                +"使用某些必要的相关信息，来保证服务的正常实用。我们希望"
                +"通过本《隐私政策》向您说明，在使用我们的服务时，我们如"
                +"何收集、使用、储存和分享这些信息，以及我们为您提供的访"
                +"问、更新、控制和保护这些信息的方式。本《隐私政策》与您"
                +"所使用的蓝石产品息息相关，希望您仔细阅读，在需要时，按照本《隐私政策》的"
                +"指引，作出您认为适当的选择。本《隐私政策》中涉及的相关技术词汇，我们尽量以简明"
                +"扼要的表述，并提供进一步说明，以便您的理解。");

        // From here each line follows one recipe: create a TextView, give it a fixed resource id,
        // attach RelativeLayout params with a BELOW rule on the previous id, set colour and size,
        // set the text, and add it to contentRl. To insert a line, give it a new id, point its
        // BELOW at the line above, and repoint the line below at the new id. Skipping that last
        // step leaves two views anchored to the same view, drawn on top of each other.
        TextView contentTv4 = new TextView(this);
        // The id comes from R.id, so it must exist as a declared resource. The next view's BELOW
        // rule, and for one view the final findViewById, reach this view through it, so two views
        // sharing one id would break the chain.
        contentTv4.setId(R.id.privacy_content_tv4);
        // A WRAP_CONTENT width is still capped by the parent's width, so a long paragraph wraps
        // onto several lines instead of running off the screen.
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, not dp. The 10 px top gap is 10 dp on a density-1.0 screen
        // but only about 3.3 dp on a density-3.0 screen. Every line below uses the same value.
        params4.setMargins(0,10,0,0);
        // Anchors the code-built chain on the XML paragraph. If no sibling with this id exists,
        // the rule finds nothing and this view sits at the container's top edge.
        params4.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv2);
        contentTv4.setLayoutParams(params4);
        // Resources.getColor resolves the colour resource id to an ARGB int. Passing R.color.black
        // straight to setTextColor would make the raw id be read as a colour value.
        contentTv4.setTextColor(getResources().getColor(R.color.black));
        // A size in dip scales with screen density but not with the user's font-size setting,
        // unlike sp. For example, 15 dip is 15 px at density 1.0 and 45 px at density 3.0.
        contentTv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv4.setText("        "+"您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》"
                +"收集、使用、储存和分享您的相关信息。");
        // RelativeLayout positions children by their rules, not by the order they are added.
        // Adding the view is still what lets the findViewById at the end of this method reach
        // views in this chain.
        contentRl.addView(contentTv4);

        TextView contentTv5 = new TextView(this);
        // Paragraph stating who operates the service and how to contact them. It sits directly
        // below the consent line through the privacy_content_tv4 id.
        contentTv5.setId(R.id.privacy_content_tv5);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params5.setMargins(0,10,0,0);
        params5.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv4);
        contentTv5.setLayoutParams(params5);
        contentTv5.setTextColor(getResources().getColor(R.color.black));
        contentTv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv5.setText("        "+"我们的主要运营公司基本情况如下：蓝石工作室"
                +"，成立于2017年06月07日，注册地址/常用办公地址：示例省"
                +"示例市示例路1号，联系邮箱："
                +"contact@bluestone.example。如您想更详细的了解我们的公司、平台，您"
                +"可通过本政策提供的联系方式与我们联系。");
        contentRl.addView(contentTv5);

        // Blank-row spacer. A single space gives this view one line of 15 dip text height, and
        // with the 10 px margin it opens a gap before the next heading. The same spacer recurs
        // between sections further down.
        TextView contentTv6 = new TextView(this);
        contentTv6.setId(R.id.privacy_content_tv6);
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params6.setMargins(0,10,0,0);
        params6.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv5);
        contentTv6.setLayoutParams(params6);
        contentTv6.setTextColor(getResources().getColor(R.color.black));
        contentTv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv6.setText(" ");
        contentRl.addView(contentTv6);

        TextView contentTv7 = new TextView(this);
        contentTv7.setId(R.id.privacy_content_tv7);
        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params7.setMargins(0,10,0,0);
        params7.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv6);
        contentTv7.setLayoutParams(params7);
        contentTv7.setTextColor(getResources().getColor(R.color.black));
        contentTv7.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Bold heading "Information we may collect", the first heading built in code.
        contentTv7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentTv7.setText("我们可能收集的信息");
        contentRl.addView(contentTv7);

        TextView contentTv8 = new TextView(this);
        contentTv8.setId(R.id.privacy_content_tv8);
        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params8.setMargins(0,10,0,0);
        params8.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv7);
        contentTv8.setLayoutParams(params8);
        contentTv8.setTextColor(getResources().getColor(R.color.black));
        contentTv8.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Paragraph on browser and device data that may be logged. It ends by introducing the
        // three lettered items that follow.
        contentTv8.setText("      "+"在您使用蓝石旗下产品的网络服务或访问网页时，我们会"
                +"接收并记录您的浏览器和设备上的信息，包括但不限于您的日志"
                +"信息、IP地址、地理位置、访问日期和时间、软硬件特征信息等"
                +"数据，用于鉴别用户身份、记录系统故障和分析系统故障时产生"
                +"的原因、向您推荐您可能感兴趣的广告/资讯、用户行为分析、"
                +"广告投放监测、开展内部审计、数据分析和研究等，以促进改善"
                +"和优化我们的产品、服务。例如：");
        contentRl.addView(contentTv8);

        TextView contentTv9 = new TextView(this);
        contentTv9.setId(R.id.privacy_content_tv9);
        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params9.setMargins(0,10,0,0);
        params9.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv8);
        contentTv9.setLayoutParams(params9);
        contentTv9.setTextColor(getResources().getColor(R.color.black));
        contentTv9.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Items (a) to (c) carry their letters inside the text itself. Nothing numbers them, so
        // reordering the views also means editing the letters.
        contentTv9.setText("（a）独特的识别码：您的移动设备或设备识别码，设备型号、操"
                +"作系统版本、唯一设备标识符、mac地址等信息；");
        contentRl.addView(contentTv9);

        TextView contentTv_10 = new TextView(this);
        // From here the ids take an underscore form. The BELOW rule on the next lines must still
        // name the previous view by its exact resource name, privacy_content_tv9, or the chain
        // breaks.
        contentTv_10.setId(R.id.privacy_content_tv_10);
        RelativeLayout.LayoutParams params_10 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_10.setMargins(0,10,0,0);
        params_10.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv9);
        contentTv_10.setLayoutParams(params_10);
        contentTv_10.setTextColor(getResources().getColor(R.color.black));
        contentTv_10.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_10.setText("（b）位置信息：当您使用与位置相关的服务时，我们可能会记"
                +"录您设备所在的位置信息，以便为您提供相关服务。在您使用"
                +"服务时，我们可能会通过IP地址、GPS、WLAN或基站等途径"
                +"获取您的地理位置信息；");
        contentRl.addView(contentTv_10);

        TextView contentTv_11 = new TextView(this);
        contentTv_11.setId(R.id.privacy_content_tv_11);
        RelativeLayout.LayoutParams params_11 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_11.setMargins(0,10,0,0);
        params_11.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_10);
        contentTv_11.setLayoutParams(params_11);
        contentTv_11.setTextColor(getResources().getColor(R.color.black));
        contentTv_11.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Item (c), on request headers, browser and system details, screen resolution and
        // language.
        contentTv_11.setText("（c）有关设备的信息，例如HTTP标头或其他互联网传输"
                +"协议信号中包含的信息，浏览器或设备类型和版本、操作系统，"
                +"用户代理字符串以及有关移动设备上存在或使用“应用”的信息"
                +"、屏幕分辨率和首选语言。");
        contentRl.addView(contentTv_11);

        TextView contentTv_12 = new TextView(this);
        contentTv_12.setId(R.id.privacy_content_tv_12);
        RelativeLayout.LayoutParams params_12 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_12.setMargins(0,10,0,0);
        params_12.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_11);
        contentTv_12.setLayoutParams(params_12);
        contentTv_12.setTextColor(getResources().getColor(R.color.black));
        contentTv_12.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Blank row closing the section on collected data.
        contentTv_12.setText(" ");
        contentRl.addView(contentTv_12);

        TextView contentTv_20 = new TextView(this);
        contentTv_20.setId(R.id.privacy_content_tv_20);
        RelativeLayout.LayoutParams params_20 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_20.setMargins(0,10,0,0);
        params_20.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_12);
        contentTv_20.setLayoutParams(params_20);
        contentTv_20.setTextColor(getResources().getColor(R.color.black));
        contentTv_20.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Label line in regular weight, unlike the bold headings. It introduces the third-party
        // SDK statement below it.
        contentTv_20.setText("APP产品信息");
        contentRl.addView(contentTv_20);

        TextView contentTv_201 = new TextView(this);
        contentTv_201.setId(R.id.privacy_content_tv_201);
        RelativeLayout.LayoutParams params_201 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_201.setMargins(0,10,0,0);
        params_201.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_20);
        contentTv_201.setLayoutParams(params_201);
        contentTv_201.setTextColor(getResources().getColor(R.color.black));
        contentTv_201.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // A single string literal naming third-party advertising SDKs and the device identifiers
        // they may read.
        contentTv_201.setText("第三方SDK名称，我们使用了腾讯优量汇和穿山甲，其可能会获取设备IMEI与MAC地址信息，主要目的是提供商业化效果广告投放资源，该合作伙伴已通过信息安全等级保护（三级）。");
        contentRl.addView(contentTv_201);

        TextView contentTv_202 = new TextView(this);
        contentTv_202.setId(R.id.privacy_content_tv_202);
        RelativeLayout.LayoutParams params_202 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_202.setMargins(0,10,0,0);
        params_202.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_201);
        contentTv_202.setLayoutParams(params_202);
        contentTv_202.setTextColor(getResources().getColor(R.color.black));
        contentTv_202.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Lead-in sentence that ends by pointing at the address shown in the next view.
        contentTv_202.setText("为了您更好地了解腾讯优量汇SDK采集的数据类型及用途，以及如何保护您的个人信息，您可访问以下链接来了解腾讯优量汇隐私政策：");
        contentRl.addView(contentTv_202);

        TextView contentTv_203 = new TextView(this);
        contentTv_203.setId(R.id.privacy_content_tv_203);
        RelativeLayout.LayoutParams params_203 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_203.setMargins(0,10,0,0);
        params_203.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_202);
        contentTv_203.setLayoutParams(params_203);
        contentTv_203.setTextColor(getResources().getColor(R.color.black));
        contentTv_203.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Shown first as plain text. The last block of onCreate replaces it with an HTML anchor
        // for the same address, so changing the address means editing both places.
        contentTv_203.setText("https://imgcache.qq.com/gdt/cdn/adn/uniondoc/ylh_sdk_privacy_statement.html");
        contentRl.addView(contentTv_203);

        TextView contentTv_21 = new TextView(this);
        contentTv_21.setId(R.id.privacy_content_tv_21);
        RelativeLayout.LayoutParams params_21 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_21.setMargins(0,10,0,0);
        // The ids jump from tv_203 to tv_21. Ids need not be consecutive; each BELOW only has to
        // name the view directly above.
        params_21.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_203);
        contentTv_21.setLayoutParams(params_21);
        contentTv_21.setTextColor(getResources().getColor(R.color.black));
        contentTv_21.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Prefixes the app_name string resource, so the line follows the app's name. With app_name
        // resolving to X, it reads "X APP…" and then the lead-in to the permission list.
        contentTv_21.setText(getResources().getString(R.string.app_name)+" APP可能涉及到以下的权限：");
        contentRl.addView(contentTv_21);

        TextView contentTv_221 = new TextView(this);
        contentTv_221.setId(R.id.privacy_content_tv_221);
        RelativeLayout.LayoutParams params_221 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_221.setMargins(0,10,0,0);
        params_221.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_21);
        contentTv_221.setLayoutParams(params_221);
        contentTv_221.setTextColor(getResources().getColor(R.color.black));
        contentTv_221.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // First of three permission lines, chained in the order tv_221, tv_24, tv_25. Each line
        // names a permission and then its stated purpose.
        contentTv_221.setText("访问网络wifi，目的：检查更新或者请求数据服务；");
        contentRl.addView(contentTv_221);

        TextView contentTv_24 = new TextView(this);
        contentTv_24.setId(R.id.privacy_content_tv_24);
        RelativeLayout.LayoutParams params_24 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_24.setMargins(0,10,0,0);
        params_24.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_221);
        contentTv_24.setLayoutParams(params_24);
        contentTv_24.setTextColor(getResources().getColor(R.color.black));
        contentTv_24.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_24.setText("访问电话状态，目的：获得手机设备的唯一标识用于统计服务；");
        contentRl.addView(contentTv_24);

        TextView contentTv_25 = new TextView(this);
        contentTv_25.setId(R.id.privacy_content_tv_25);
        RelativeLayout.LayoutParams params_25 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_25.setMargins(0,10,0,0);
        params_25.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_24);
        contentTv_25.setLayoutParams(params_25);
        contentTv_25.setTextColor(getResources().getColor(R.color.black));
        contentTv_25.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_25.setText("访问安装列表，目的：为了存储用户的个性配置。");
        contentRl.addView(contentTv_25);

        // Blank row separating the permission list from the next section.
        TextView contentTv_26 = new TextView(this);
        contentTv_26.setId(R.id.privacy_content_tv_26);
        RelativeLayout.LayoutParams params_26 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_26.setMargins(0,10,0,0);
        params_26.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_25);
        contentTv_26.setLayoutParams(params_26);
        contentTv_26.setTextColor(getResources().getColor(R.color.black));
        contentTv_26.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_26.setText(" ");
        contentRl.addView(contentTv_26);

        TextView contentTv_27 = new TextView(this);
        contentTv_27.setId(R.id.privacy_content_tv_27);
        RelativeLayout.LayoutParams params_27 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_27.setMargins(0,10,0,0);
        params_27.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_26);
        contentTv_27.setLayoutParams(params_27);
        contentTv_27.setTextColor(getResources().getColor(R.color.black));
        contentTv_27.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_27.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Bold heading "How we may collect information".
        contentTv_27.setText("我们可能如何收集信息");
        contentRl.addView(contentTv_27);

        TextView contentTv_28 = new TextView(this);
        contentTv_28.setId(R.id.privacy_content_tv_28);
        RelativeLayout.LayoutParams params_28 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_28.setMargins(0,10,0,0);
        params_28.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_27);
        contentTv_28.setLayoutParams(params_28);
        contentTv_28.setTextColor(getResources().getColor(R.color.black));
        contentTv_28.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Paragraph naming an analytics service through which usage may be stored as log
        // information.
        contentTv_28.setText("      "+"我们或我们的第三方合作伙伴，可能通过百度统计收集和使用您的"
                +"信息，并将该等信息储存为日志信息，并用于为您提供更个性化的"
                +"用户体验和服务。");
        contentRl.addView(contentTv_28);

        TextView contentTv_29 = new TextView(this);
        contentTv_29.setId(R.id.privacy_content_tv_29);
        RelativeLayout.LayoutParams params_29 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_29.setMargins(0,10,0,0);
        params_29.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_28);
        contentTv_29.setLayoutParams(params_29);
        contentTv_29.setTextColor(getResources().getColor(R.color.black));
        contentTv_29.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Blank row before the next heading.
        contentTv_29.setText(" ");
        contentRl.addView(contentTv_29);

        TextView contentTv_30 = new TextView(this);
        contentTv_30.setId(R.id.privacy_content_tv_30);
        RelativeLayout.LayoutParams params_30 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_30.setMargins(0,10,0,0);
        params_30.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_29);
        contentTv_30.setLayoutParams(params_30);
        contentTv_30.setTextColor(getResources().getColor(R.color.black));
        contentTv_30.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_30.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Bold heading "How we may use information".
        contentTv_30.setText("我们可能如何使用信息");
        contentRl.addView(contentTv_30);

        TextView contentTv_31 = new TextView(this);
        contentTv_31.setId(R.id.privacy_content_tv_31);
        RelativeLayout.LayoutParams params_31 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_31.setMargins(0,10,0,0);
        params_31.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_30);
        contentTv_31.setLayoutParams(params_31);
        contentTv_31.setTextColor(getResources().getColor(R.color.black));
        contentTv_31.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Lead-in ending in a colon. Eight purpose lines, tv_32 through tv_39, follow in chain
        // order.
        contentTv_31.setText("      "+"我们可能将在向您提供服务的过程之中所收集的信息用作下列用途："
        );
        contentRl.addView(contentTv_31);

        TextView contentTv_32 = new TextView(this);
        contentTv_32.setId(R.id.privacy_content_tv_32);
        RelativeLayout.LayoutParams params_32 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_32.setMargins(0,10,0,0);
        params_32.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_31);
        contentTv_32.setLayoutParams(params_32);
        contentTv_32.setTextColor(getResources().getColor(R.color.black));
        contentTv_32.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_32.setText("向您提供服务；");
        contentRl.addView(contentTv_32);

        TextView contentTv_33 = new TextView(this);
        contentTv_33.setId(R.id.privacy_content_tv_33);
        RelativeLayout.LayoutParams params_33 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_33.setMargins(0,10,0,0);
        params_33.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_32);
        contentTv_33.setLayoutParams(params_33);
        contentTv_33.setTextColor(getResources().getColor(R.color.black));
        contentTv_33.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_33.setText("帮助我们设计新服务，改善我们现有服务；");
        contentRl.addView(contentTv_33);

        TextView contentTv_34 = new TextView(this);
        contentTv_34.setId(R.id.privacy_content_tv_34);
        RelativeLayout.LayoutParams params_34 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_34.setMargins(0,10,0,0);
        params_34.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_33);
        contentTv_34.setLayoutParams(params_34);
        contentTv_34.setTextColor(getResources().getColor(R.color.black));
        contentTv_34.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_34.setText("使我们更加了解您如何接入和使用我们的服务，从而针对性地回"
                +"应您的个性化需求，例如语言设定、位置设定、个性化的帮助服"
                +"务和指示，或对您和其他用户作出其他方面的回应；");
        contentRl.addView(contentTv_34);

        TextView contentTv_35 = new TextView(this);
        contentTv_35.setId(R.id.privacy_content_tv_35);
        RelativeLayout.LayoutParams params_35 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_35.setMargins(0,10,0,0);
        params_35.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_34);
        contentTv_35.setLayoutParams(params_35);
        contentTv_35.setTextColor(getResources().getColor(R.color.black));
        contentTv_35.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Purpose line on showing more relevant advertising in place of generally targeted ads.
        contentTv_35.setText("向您提供与您更加相关的广告以替代普遍投放的广告；");
        contentRl.addView(contentTv_35);

        TextView contentTv_36 = new TextView(this);
        contentTv_36.setId(R.id.privacy_content_tv_36);
        RelativeLayout.LayoutParams params_36 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_36.setMargins(0,10,0,0);
        params_36.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_35);
        contentTv_36.setLayoutParams(params_36);
        contentTv_36.setTextColor(getResources().getColor(R.color.black));
        contentTv_36.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_36.setText("评估我们服务中的广告和其他促销及推广活动的效果，并加以改善；");
        contentRl.addView(contentTv_36);

        TextView contentTv_37 = new TextView(this);
        contentTv_37.setId(R.id.privacy_content_tv_37);
        RelativeLayout.LayoutParams params_37 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_37.setMargins(0,10,0,0);
        params_37.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_36);
        contentTv_37.setLayoutParams(params_37);
        contentTv_37.setTextColor(getResources().getColor(R.color.black));
        contentTv_37.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_37.setText("软件认证或管理软件升级；");
        contentRl.addView(contentTv_37);

        TextView contentTv_38 = new TextView(this);
        contentTv_38.setId(R.id.privacy_content_tv_38);
        RelativeLayout.LayoutParams params_38 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_38.setMargins(0,10,0,0);
        params_38.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_37);
        contentTv_38.setLayoutParams(params_38);
        contentTv_38.setTextColor(getResources().getColor(R.color.black));
        contentTv_38.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_38.setText("让您参与有关我们产品和服务的调查；");
        contentRl.addView(contentTv_38);

        TextView contentTv_39 = new TextView(this);
        contentTv_39.setId(R.id.privacy_content_tv_39);
        RelativeLayout.LayoutParams params_39 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_39.setMargins(0,10,0,0);
        params_39.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_38);
        contentTv_39.setLayoutParams(params_39);
        contentTv_39.setTextColor(getResources().getColor(R.color.black));
        contentTv_39.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Longest single entry, built by joining literal pieces. All the operands are constants,
        // so the joins happen at compile time, and the split points have no effect on where the
        // text wraps on screen.
        contentTv_39.setText("为了让您有更好的体验、改善我们的服务或您同意的其他用途"
                +"，在符合相关法律法规的前提下，我们可能将通过某一项服务所"
                +"收集的信息，以汇集信息或者个性化的方式，用于我们的其他"
                +"服务。例如，在您使用我们的一项服务时所收集的信息，可能"
                +"在另一服务中用于向您提供特定内容，或向您展示与您相关的、"
                +"非普遍推送的信息。如果我们在相关服务中提供了相应选项，您"
                +"也可以授权我们将该服务所提供和储存的信息用于我们的其他"
                +"服务。");
        contentRl.addView(contentTv_39);

        TextView contentTv_40 = new TextView(this);
        contentTv_40.setId(R.id.privacy_content_tv_40);
        RelativeLayout.LayoutParams params_40 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_40.setMargins(0,10,0,0);
        params_40.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_39);
        contentTv_40.setLayoutParams(params_40);
        contentTv_40.setTextColor(getResources().getColor(R.color.black));
        contentTv_40.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Blank row closing the section on use of information.
        contentTv_40.setText(" ");
        contentRl.addView(contentTv_40);

        TextView contentTv_41 = new TextView(this);
        contentTv_41.setId(R.id.privacy_content_tv_41);
        RelativeLayout.LayoutParams params_41 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_41.setMargins(0,10,0,0);
        params_41.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_40);
        contentTv_41.setLayoutParams(params_41);
        contentTv_41.setTextColor(getResources().getColor(R.color.black));
        contentTv_41.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_41.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Bold heading "Privacy policy safeguards".
        contentTv_41.setText("隐私政策保障");
        contentRl.addView(contentTv_41);

        TextView contentTv_42 = new TextView(this);
        contentTv_42.setId(R.id.privacy_content_tv_42);
        RelativeLayout.LayoutParams params_42 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_42.setMargins(0,10,0,0);
        params_42.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_41);
        contentTv_42.setLayoutParams(params_42);
        contentTv_42.setTextColor(getResources().getColor(R.color.black));
        contentTv_42.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Paragraph on retention and on sharing without consent. It introduces six exception
        // lines, tv_43 through tv_48.
        contentTv_42.setText("      "+"我们仅在本《隐私政策》所述目的所必需的期间和法律法规"
                +"要求的时限内保留您的个人信息。除以下情形之外，未经您同意，"
                +"本公司不会与任何第三方分享您的个人信息：");
        contentRl.addView(contentTv_42);

        TextView contentTv_43 = new TextView(this);
        contentTv_43.setId(R.id.privacy_content_tv_43);
        RelativeLayout.LayoutParams params_43 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_43.setMargins(0,10,0,0);
        params_43.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_42);
        contentTv_43.setLayoutParams(params_43);
        contentTv_43.setTextColor(getResources().getColor(R.color.black));
        contentTv_43.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_43.setText("由于您将设备密码告知他人或与他人共享设备，由此导致的任何"
                +"个人资料泄露；");
        contentRl.addView(contentTv_43);

        TextView contentTv_44 = new TextView(this);
        contentTv_44.setId(R.id.privacy_content_tv_44);
        RelativeLayout.LayoutParams params_44 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_44.setMargins(0,10,0,0);
        params_44.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_43);
        contentTv_44.setLayoutParams(params_44);
        contentTv_44.setTextColor(getResources().getColor(R.color.black));
        contentTv_44.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_44.setText("任何黑客政击、计算机病毒侵入或发作、政府部门管制和其他"
                +"不可抗力等造成的个人资料泄露、丢失、被盗用或被窜改等；");
        contentRl.addView(contentTv_44);

        TextView contentTv_45 = new TextView(this);
        contentTv_45.setId(R.id.privacy_content_tv_45);
        RelativeLayout.LayoutParams params_45 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_45.setMargins(0,10,0,0);
        params_45.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_44);
        contentTv_45.setLayoutParams(params_45);
        contentTv_45.setTextColor(getResources().getColor(R.color.black));
        contentTv_45.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Exception lines tv_45 to tv_48 each cover one legal ground for disclosure, one per view.
        contentTv_45.setText("遵守适用的法律法规；");
        contentRl.addView(contentTv_45);

        TextView contentTv_46 = new TextView(this);
        contentTv_46.setId(R.id.privacy_content_tv_46);
        RelativeLayout.LayoutParams params_46 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_46.setMargins(0,10,0,0);
        params_46.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_45);
        contentTv_46.setLayoutParams(params_46);
        contentTv_46.setTextColor(getResources().getColor(R.color.black));
        contentTv_46.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_46.setText("遵守法院命令或其他法律程序的规定；");
        contentRl.addView(contentTv_46);

        TextView contentTv_47 = new TextView(this);
        contentTv_47.setId(R.id.privacy_content_tv_47);
        RelativeLayout.LayoutParams params_47 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_47.setMargins(0,10,0,0);
        params_47.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_46);
        contentTv_47.setLayoutParams(params_47);
        contentTv_47.setTextColor(getResources().getColor(R.color.black));
        contentTv_47.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_47.setText("遵守相关政府机关的要求；");
        contentRl.addView(contentTv_47);

        TextView contentTv_48 = new TextView(this);
        contentTv_48.setId(R.id.privacy_content_tv_48);
        RelativeLayout.LayoutParams params_48 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_48.setMargins(0,10,0,0);
        params_48.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_47);
        contentTv_48.setLayoutParams(params_48);
        contentTv_48.setTextColor(getResources().getColor(R.color.black));
        contentTv_48.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        contentTv_48.setText("为遵守适用的法律法规、维护社会公共利益所合理必需的用途。");
        contentRl.addView(contentTv_48);

        TextView contentTv_49 = new TextView(this);
        contentTv_49.setId(R.id.privacy_content_tv_49);
        RelativeLayout.LayoutParams params_49 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_49.setMargins(0,10,0,0);
        params_49.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_48);
        contentTv_49.setLayoutParams(params_49);
        contentTv_49.setTextColor(getResources().getColor(R.color.black));
        contentTv_49.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Blank row between the last exception line and the signature.
        contentTv_49.setText(" ");
        contentRl.addView(contentTv_49);

        TextView contentTv_50 = new TextView(this);
        contentTv_50.setId(R.id.privacy_content_tv_50);
        // This line alone uses MATCH_PARENT width, because setGravity(RIGHT) below moves text only
        // within the view's own width. With WRAP_CONTENT the view would hug its text at the left
        // edge, and the right alignment would have no visible effect.
        RelativeLayout.LayoutParams params_50 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_50.setMargins(0,10,0,0);
        params_50.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_49);
        contentTv_50.setLayoutParams(params_50);
        contentTv_50.setTextColor(getResources().getColor(R.color.black));
        contentTv_50.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Signature line with the operator's name, right-aligned under the policy.
        contentTv_50.setText("蓝石工作室");
        contentTv_50.setGravity(Gravity.RIGHT);
        contentRl.addView(contentTv_50);

        TextView contentTv_51 = new TextView(this);
        contentTv_51.setId(R.id.privacy_content_tv_51);
        RelativeLayout.LayoutParams params_51 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_51.setMargins(0,10,0,0);
        params_51.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_50);
        contentTv_51.setLayoutParams(params_51);
        contentTv_51.setTextColor(getResources().getColor(R.color.black));
        contentTv_51.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        // Trailing blank row, leaving a gap after the signature at the bottom of the container.
        contentTv_51.setText(" ");
        contentRl.addView(contentTv_51);

        // Runs only after contentTv_203 has been added to contentRl, which belongs to the content
        // view, so this lookup returns that same code-built view. Moved above that addView, it
        // would return null.
        TextView tvLink=(TextView)findViewById(R.id.privacy_content_tv_203);
        // Sets the view's base text colour. Text covered by a URLSpan takes its colour from the
        // view's link colour instead, since ClickableSpan draws with the link colour.
        tvLink.setTextColor(Color.RED);
        // Html.fromHtml turns the anchor into a Spanned that holds a URLSpan over the visible
        // address. It replaces the plain text set when the view was created.
        tvLink.setText(Html.fromHtml("<a href=\"https://imgcache.qq.com/gdt/cdn/adn/uniondoc/ylh_sdk_privacy_statement.html\">https://imgcache.qq.com/gdt/cdn/adn/uniondoc/ylh_sdk_privacy_statement.html</a>"));
        // Without LinkMovementMethod the URLSpan is only styled. This makes taps on it call the
        // span's onClick, which opens the address through an ACTION_VIEW intent.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
    }



}
