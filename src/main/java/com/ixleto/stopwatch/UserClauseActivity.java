/*
 * Shows a static user service agreement screen. onCreate keeps the screen on, inflates the layout,
 * sets the title and makes the back icon close the screen. It then builds the agreement body in
 * code: each new TextView is appended to one RelativeLayout and anchored BELOW the view before it
 * by id, starting from the layout's privacy_content_tv3. Section headings are bold, and the bodies
 * are plain black 15dip text. The page ends with a blank spacer, a right-aligned signature line
 * and a trailing blank line.
 */
package com.ixleto.stopwatch;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds no state beyond two view references. All content is rebuilt from string literals each time
 * onCreate runs, so nothing needs to be saved or restored on recreation.
 */
public class UserClauseActivity extends AppCompatActivity {

    /**
     * Title bar text, looked up from the inflated layout. It is kept as a field but only used
     * inside onCreate.
     */
    private  TextView titleTextView;
    /**
     * Back arrow in the title bar. Tapping it is the screen's only exit other than the system back
     * key.
     */
    private ImageView mBackIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlags(flags, mask) changes only the bits named in the mask. Passing
        // FLAG_KEEP_SCREEN_ON as both arguments turns on that one flag and leaves other window
        // flags untouched, so the display stays awake while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before every findViewById below. Without an inflated layout those lookups
        // return null, and the following setText and setOnClickListener calls would throw.
        setContentView(R.layout.activity_user_clause);

        titleTextView = (TextView) findViewById(R.id.title);
        // Replaces whatever text the layout gives the shared title view, so the same title layout
        // can serve other screens.
        titleTextView.setText("用户服务协议");

        // 返回
        mBackIV = (ImageView) findViewById(R.id.back);
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this activity from the back stack, returning to the screen that launched
                // it, the same as the system back key.
                finish();
            }
        });

        // Container for every view created below. Their BELOW rules only resolve against siblings
        // inside this same RelativeLayout.
        RelativeLayout contentRl = (RelativeLayout) findViewById(R.id.user_clause_content_rl);
        TextView contentTv1 = (TextView) findViewById(R.id.user_clause_content_tv1);
        contentTv1.setText("用户服务协议");

        // Introductory paragraph, and the anchor of the whole chain. It has to be a child of
        // contentRl for the first BELOW rule to resolve. Its trailing newline adds an empty line
        // of height beneath the text on top of the next view's margin.
        TextView contentTv3 = (TextView) findViewById(R.id.privacy_content_tv3);
        contentTv3.setText("您在使用示例软件公司（以下简称“示例软件”）提供的产品或服务前，请您仔细阅读《用户服务协议》（以下简称“本协议”），如您对本协议的内容有任何疑问请及时咨询示例软件（您可以通过contact@company.example联系我们）。当您按照页面提示阅读并同意本协议后，即表示您已充分阅读、理解并接受本协议的全部内容，您接受并将遵守本协议约定。若您不同意本协议，请您立即停止使用示例软件提供的全部服务。\n");

        // Each block below repeats one recipe: create the view, give it a fixed id, anchor it
        // below the previous id, style it, then add it. Inserting a section means pointing the
        // next view's BELOW rule at the new id, or the two views overlap.
        TextView contentTv4 = new TextView(this);
        // The id is set before the view is added, and the next block's BELOW rule refers to it.
        // The ids come from R.id, so each one is distinct within the container and each anchor is
        // unambiguous.
        contentTv4.setId(R.id.privacy_content_tv4);
        // WRAP_CONTENT width lets a long paragraph grow up to the container's width and then wrap
        // onto further lines.
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins in LayoutParams are raw pixels, not dp. On a device with density 3.0 these 10px
        // are about 3.3dp, so the gap looks smaller on denser screens.
        params4.setMargins(0, 10, 0, 0);
        // Without this rule RelativeLayout places the view at the top-left corner, drawn over the
        // views already added.
        params4.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv3);
        contentTv4.setLayoutParams(params4);
        contentTv4.setTextColor(getResources().getColor(R.color.black));
        // DIP units scale with screen density only: 15dip is 30px at density 2.0. Unlike SP, the
        // text ignores the user's system font-size setting.
        contentTv4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv4.setText("1 服务说明");
        // Bold marks this view as a section heading. The body views that follow leave the default
        // typeface.
        contentTv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Adding the view triggers a new layout pass, and only then is its BELOW rule resolved
        // against the sibling ids.
        contentRl.addView(contentTv4);

        // Body of section 1, anchored below its heading.
        TextView contentTv5 = new TextView(this);
        contentTv5.setId(R.id.privacy_content_tv5);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params5.setMargins(0, 10, 0, 0);
        // Anchors to tv4, the heading just added, so the heading and body always stay together in
        // order.
        params5.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv4);
        contentTv5.setLayoutParams(params5);
        contentTv5.setTextColor(getResources().getColor(R.color.black));
        contentTv5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv5.setText("示例软件旗下系列产品皆为您提供生活工具服务及多元化的产品体验，同时亦和第三方合作提供更丰富的服务。示例软件会根据自身业务发展不时的调整服务内容或产品结构以便为您提供更优质的体验。\n");
        contentRl.addView(contentTv5);

        // Heading for section 2, bold like the other headings.
        TextView contentTv6 = new TextView(this);
        contentTv6.setId(R.id.privacy_content_tv6);
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params6.setMargins(0, 10, 0, 0);
        params6.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv5);
        contentTv6.setLayoutParams(params6);
        contentTv6.setTextColor(getResources().getColor(R.color.black));
        contentTv6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv6.setText("2 用户权利及义务");
        contentTv6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentRl.addView(contentTv6);

        // All four numbered clauses of section 2 live in one TextView. The embedded newlines
        // separate the clauses, and the final newline leaves a blank line before the next heading.
        TextView contentTv7 = new TextView(this);
        contentTv7.setId(R.id.privacy_content_tv7);
        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params7.setMargins(0, 10, 0, 0);
        params7.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv6);
        contentTv7.setLayoutParams(params7);
        contentTv7.setTextColor(getResources().getColor(R.color.black));
        contentTv7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv7.setText("2.1 示例软件帐号的所有权归示例软件所有，用户完成申请注册手续后，获得示例软件帐号的使用权，该使用权仅属于初始申请注册人，禁止赠与、租用、转让或售卖。示例软件因经营需要，有权回收用户的示例软件帐号。\n" +
                "2.2 用户有权更改、删除在示例软件上的个人资料、注册信息及传送内容等，但需注意，删除有关信息的同时也会删除任何您储存在系统中的信息。用户需承担该风险。\n" +
                "2.3 用户有责任妥善保管注册帐号信息及帐号密码的安全，用户需要对注册帐号以及密码下的行为承担法律责任。用户同意在任何情况下不使用其他成员的帐号或密码。在您怀疑他人在使用您的帐号或密码时，您同意立即通知示例软件。\n" +
                "2.4 用户应遵守本协议的各项条款，正确适当地使用本服务，如因用户违反本协议中的任何条款，示例软件有权依据协议终止对违约用户示例软件帐号提供服务。同时，示例软件保留在任何时候收回示例软件帐号、用户名的权利。\n");
        contentRl.addView(contentTv7);

        // Heading for section 3, chained below the section 2 body.
        TextView contentTv8 = new TextView(this);
        contentTv8.setId(R.id.privacy_content_tv8);
        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params8.setMargins(0, 10, 0, 0);
        params8.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv7);
        contentTv8.setLayoutParams(params8);
        contentTv8.setTextColor(getResources().getColor(R.color.black));
        contentTv8.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv8.setText("3 隐私声明");
        contentTv8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentRl.addView(contentTv8);

        // Section 3 body. Its subsections and numbered items are concatenated into a single
        // string, so it renders as one tall TextView rather than one view per item.
        TextView contentTv9 = new TextView(this);
        contentTv9.setId(R.id.privacy_content_tv9);
        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params9.setMargins(0, 10, 0, 0);
        params9.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv8);
        contentTv9.setLayoutParams(params9);
        contentTv9.setTextColor(getResources().getColor(R.color.black));
        contentTv9.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv9.setText("3.1 我们收集您的信息\n" +
                "当我们需要能识别您身份的信息（个人信息）或者可以与您联系的信息时，我们会征求您的同意。通常，在您使用示例软件在线服务是，我们会请求您提供这些信息。这些信息通常包括：\n" +
                "(1)您的大致位置；\n" +
                "(2)其它根据您使用示例软件的需要调取的其他信息，包括但不限于您的设备以及您设备中其它应用软件中记载的信息等。\n" +
                "3.2 我们使用您的信息\n" +
                "示例软件会在法律要求或符合示例软件相关服务条款、软件使用许可协议约定的情况下使用您的个人信息，我们可能将在向您提供服务的过程之中所收集的信息用作下列用途：\n" +
                "(1)向您提供服务；\n" +
                "(2)在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档和备份用途，确保我们向您提供的产品和服务的安全性；帮助我们设计新服务，改善我们现有服务；\n" +
                "(3)使我们更加了解您如何接入和使用我们的服务，从而针对性地回应您的个性化需求，例如语言设定、位置设定、个性化的帮助服务和指示，或对您和其他用户作出其他方面的回应；\n" +
                "(4)向您提供与您更加相关的广告以替代普遍投放的广告；\n" +
                "(5)评估我们服务中的广告和其他促销及推广活动的效果，并加以改善；\n" +
                "(6)软件认证或管理软件升级；\n" +
                "(7)让您参与有关我们产品和服务的调查。\n" +
                "为了让您有更好的体验、改善我们的服务或您同意的其他用途，在符合相关法律法规的前提下，我们可能将通过某一项服务所收集的信息，以汇集信息或者个性化的方式，用于我们的其他服务。例如，在您使用我们的一项服务时所收集的信息，可能在另一服务中用于向您提供特定内容，或向您展示与您相关的、非普遍推送的信息。如果我们在相关服务中提供了相应选项，您也可以授权我们将该服务所提供和储存的信息用于我们的其他服务。\n" +
                "3.3 我们保护您的信息\n" +
                "我们严格保护您的个人信息安全。我们使用各种安全技术或程序来保护您的个人信息不被未经授权的访问、使用和泄露。示例软件将按照法律法规及相关政策的要求保护您的信息，并按照法律法规关于保密的要求处理相关的信息。\n" +
                "3.4 未成年人隐私保护\n" +
                "示例软件重视对未成年人个人隐私信息的保护。任何18岁以下的未成年人注册账号或使用本服务应事先取得家长或其法定监护人（以下简称“监护人”）的书面同意。除根据法律法规的规定及有权机关的指示披露外，我公司不会使用向任何第三方透露未成年人的个人隐私信息。\n" +
                "3.5 如果您对我们的隐私保护有任何质疑或者您认为您的隐私涉嫌被故意泄露，您随时可以通过contact@company.example联系我们，我们将根据您的情况及时为您处理。\n");
        contentRl.addView(contentTv9);

        // Heading for section 4. Ids from this point use an underscore form, and the next BELOW
        // rule must name exactly that id.
        TextView contentTv_10 = new TextView(this);
        contentTv_10.setId(R.id.privacy_content_tv_10);
        RelativeLayout.LayoutParams params_10 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_10.setMargins(0, 10, 0, 0);
        params_10.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv9);
        contentTv_10.setLayoutParams(params_10);
        contentTv_10.setTextColor(getResources().getColor(R.color.black));
        contentTv_10.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv_10.setText("4 免责声明");
        contentTv_10.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentRl.addView(contentTv_10);

        // Section 4 body, again a single concatenated string holding all of its clauses.
        TextView contentTv_11 = new TextView(this);
        contentTv_11.setId(R.id.privacy_content_tv_11);
        RelativeLayout.LayoutParams params_11 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_11.setMargins(0, 10, 0, 0);
        params_11.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_10);
        contentTv_11.setLayoutParams(params_11);
        contentTv_11.setTextColor(getResources().getColor(R.color.black));
        contentTv_11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv_11.setText("4.1 用户违反本协议或相关服务条款的规定，导致或产生的任何第三方主张的任何索赔、要求或损失，示例软件及合作单位不承担责任。\n" +
                "4.2 用户因第三方如电信部门的通讯线路故障、技术问题等及其他各种不可抗力因素而遭受的一切损失，示例软件及合作单位不承担责任。\n" +
                "4.3 本服务同大多数互联网服务一样，受包括但不限于用户原因、网络服务质量、社会环境因素等的差异影响，可能受到各种安全问题的侵扰，如用户下载安装的其它软件或访问的其他网站中含有病毒，威胁到用户计算机信息和数据的安全，继而影响本服务的正常使用等等。用户应加强信息安全保护意识，以免遭受损失和骚扰。\n" +
                "4.4 用户须明白，使用本服务因涉及Internet服务，可能会受到各个环节不稳定因素的影响。因此，本服务存在因不可抗力、计算机病毒或者黑客攻击、系统不稳定、用户所在位置、用户关机以及其他任何技术、互联网络、通讯线路原因等造成的服务不能满足用户要求的风险。用户须承担以上风险，示例软件不作担保。\n" +
                "4.5 用户须明白，在使用本服务过程中存在有来自任何他人的包括威胁性的、诽谤性的、令人反感的非法内容行为、对他人权利的侵犯的匿名或冒名的信息的风险，用户须承担以上风险，示例软件和合作公司对本服务不作任何类型的担保，不论是明确的或隐含的，包括所有有关信息真实性、适当性、适于某一特定用途、所有权和非侵权性的默示担保和条件，对因此导致任何因用户不正当或非法使用服务产生的直接、间接、偶然、特殊及后续的损害，不承担任何责任。\n" +
                "4.6 示例软件定义的信息内容包括：文字、软件、声音、相片、录像、图表；在广告中全部内容；示例软件为用户提供的商业信息，所有这些内容受版权、 商标权、和其它知识产权和所有权法律的保护。所以，用户只能在示例软件和广告商授权下才能使用这些内容，而不能擅自复制、修改、编纂这些内容、或创造与内容有关的衍生产品。\n" +
                "4.7 在任何情况下，示例软件均不对任何间接性、后果性、惩罚性、偶然性、特殊性或刑罚性的损害，包括因用户使用示例软件服务而遭受的利润损失，承担责任（即使示例软件已被告知该等损失的可能性亦然）。尽管本协议中可能含有相悖的规定，示例软件对您承担的全部责任，无论因何原因或何种行为方式，始终不超过您在成员期内因使用示例软件服务而支付给示例软件的费用(如有)。\n" +
                "4.8 就下列相关事宜的发生，示例软件不承担任何法律责任：\n" +
                "(1) 示例软件根据法律规定或相关政府的要求提供您的个人信息；\n" +
                "(2) 由于您将用户密码告知他人或与他人共享注册帐户，由此导致的任何个人信息的泄漏，或其他非因示例软件原因导致的个人信息的泄漏；\n" +
                "(3) 任何第三方根据示例软件各服务条款及声明中所列明的情况使用您的个人信息，由此所产生的纠纷；\n" +
                "(4) 任何由于黑客攻击、电脑病毒侵入或政府管制而造成的暂时性网站关闭；\n" +
                "(5) 因不可抗力导致的任何后果；\n" +
                "(6) 示例软件在各服务条款及声明中列明的使用方式或免责情形。\n");
        contentRl.addView(contentTv_11);

        // Heading for section 5.
        TextView contentTv_12 = new TextView(this);
        contentTv_12.setId(R.id.privacy_content_tv_12);
        RelativeLayout.LayoutParams params_12 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_12.setMargins(0, 10, 0, 0);
        params_12.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_11);
        contentTv_12.setLayoutParams(params_12);
        contentTv_12.setTextColor(getResources().getColor(R.color.black));
        contentTv_12.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv_12.setText("5 知识产权保护");
        contentTv_12.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentRl.addView(contentTv_12);

        // Last body block. Its string has no trailing newline, so only the next view's 10px margin
        // separates it from the spacer below.
        TextView contentTv_13 = new TextView(this);
        contentTv_13.setId(R.id.privacy_content_tv_13);
        RelativeLayout.LayoutParams params_13 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_13.setMargins(0, 10, 0, 0);
        params_13.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_12);
        contentTv_13.setLayoutParams(params_13);
        contentTv_13.setTextColor(getResources().getColor(R.color.black));
        contentTv_13.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv_13.setText("5.1 知识产权声明\n" +
                "(1) 本“软件”是由示例软件开发。“软件”的一切版权、商标权、专利权、商业秘密等知识产权，以及与“软件”相关的所有信息内容，包括但不限于：文字表述及其组合、图标、图饰、图表、色彩、界面设计、版面框架、有关数据、印刷材料、或电子文档等均受中华人民共和国著作权法、商标法、专利法、反不正当竞争法和相应的国际条约以及其他知识产权法律法规的保护，除涉及第三方授权的软件或技术外，示例软件享有上述知识产权；\n" +
                "(2) 未经示例软件书面同意，用户不得为任何营利性或非营利性的目的自行实施、利用、转让或许可任何三方实施、利用、转让上述知识产权，示例软件保留追究上述未经许可行为的权利。\n" +
                "5.2 “软件”授权范围\n" +
                "(1)用户可以为非商业目的在单一台终端设备上安装、使用、显示、运行本“软件”。用户不得为商业运营目的安装、使用、运行本“软件”，不可以对该软件或者该软件运行过程中释放到任何计算机终端内存中的数据及该软件运行过程中客户端与服务器端的交互数据进行复制、更改、修改、挂接运行或创作任何衍生作品，形式包括但不限于使用插件、外挂或非经授权的第三方工具/服务接入本“软件”和相关系统；\n" +
                "(2) 用户不得未经示例软件许可，将本“软件”安装在未经示例软件明示许可的其他终端设备上。包括但不限于机顶盒、手持设备、电话、无线上网机、游戏机、电视机、DVD机等；\n" +
                "(3) 保留权利：未明示授权的其他一切权利仍归示例软件所有，用户使用其他权利时须另外取得示例软件的书面同意。");
        contentRl.addView(contentTv_13);

        // Spacer between the agreement text and the signature, anchored below the final body
        // block.
        TextView contentTv_49 = new TextView(this);
        contentTv_49.setId(R.id.privacy_content_tv_49);
        RelativeLayout.LayoutParams params_49 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_49.setMargins(0, 10, 0, 0);
        params_49.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_13);
        contentTv_49.setLayoutParams(params_49);
        contentTv_49.setTextColor(getResources().getColor(R.color.black));
        contentTv_49.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // A single space rather than an empty string gives the view the height of one text line,
        // so it actually pushes the signature down.
        contentTv_49.setText(" ");
        contentRl.addView(contentTv_49);

        // Signature line placed after the spacer.
        TextView contentTv_50 = new TextView(this);
        contentTv_50.setId(R.id.privacy_content_tv_50);
        // MATCH_PARENT width is needed for the RIGHT gravity below to matter. With WRAP_CONTENT
        // the view would be only as wide as its text, leaving gravity nothing to shift.
        RelativeLayout.LayoutParams params_50 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_50.setMargins(0, 10, 0, 0);
        params_50.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_49);
        contentTv_50.setLayoutParams(params_50);
        contentTv_50.setTextColor(getResources().getColor(R.color.black));
        contentTv_50.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentTv_50.setText("示例软件公司");
        // Right-aligns the text within the full-width view, putting the signature against the
        // container's right edge.
        contentTv_50.setGravity(Gravity.RIGHT);
        contentRl.addView(contentTv_50);

        // Final blank line, giving space below the signature at the bottom of the content.
        TextView contentTv_51 = new TextView(this);
        contentTv_51.setId(R.id.privacy_content_tv_51);
        RelativeLayout.LayoutParams params_51 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_51.setMargins(0, 10, 0, 0);
        params_51.addRule(RelativeLayout.BELOW, R.id.privacy_content_tv_50);
        contentTv_51.setLayoutParams(params_51);
        contentTv_51.setTextColor(getResources().getColor(R.color.black));
        contentTv_51.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // The one-space text gives this view a full line of height, so the signature does not sit
        // flush against the bottom edge.
        contentTv_51.setText(" ");
        contentRl.addView(contentTv_51);
    }
}
