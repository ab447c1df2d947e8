/*
 * Shows a modal consent dialog, sized to a share of the screen, whose body is a long styled text
 * with two tappable titles that open web pages in a browser. The two buttons are the only exits
 * wired here. Each dismisses the dialog first and then reports agree or refuse to the optional
 * listener. All span positions are computed from fixed character offsets into the text built in
 * onCreate, so the text and those offsets must change together.
 */
package com.solteno.tool.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.solteno.R
import com.solteno.databinding.DialogPrivacyPolicyBinding

class PrivacyPolicyDialog(context: Context) : Dialog(context) {
    /**
     * Assigned in onCreate, so it is only usable once the dialog has been shown.
     */
    private lateinit var binding: DialogPrivacyPolicyBinding

    /**
     * Nullable; when it is not set, both buttons only close the dialog.
     */
    var listener: AgreeOrRefuseListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val attributes = window?.attributes
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Sizes come from the screen's full pixel size, e.g. 1080 by 2340 gives 842 by 2059 after
        // truncation.
        attributes?.width = (width * 0.78).toInt()
        attributes?.height = (height * 0.88).toInt()
        // Writing the attributes back makes the window apply the new size.
        window?.attributes = attributes
        window?.setBackgroundDrawableResource(R.color.ps_color_transparent)

        binding.btnRefuseExit.setOnClickListener {
            // The dialog is dismissed before the callback, so listener code runs after it has
            // closed.
            dismiss()
            listener?.refuse()
        }

        binding.btnAgree.setOnClickListener {
            dismiss()
            listener?.agree()
        }

        // The app name is inserted near the start, so every position before it is fixed, while
        // later positions shift by the name's length.
        val text = "感谢您选择${context.resources.getString(R.string.app_name)}APP，我们非常重视您的个人信息和隐私保护。" +
                "\n为了更好的保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》和《隐私政策》内的所有条款，尤其是：" +
                "\n1. 我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款" +
                "\n2.我们与第三方SDK类服务商数据共享、相关信息收集和使用说明等条款" +
                "\n3. 约定我们的限制责任，免责条款" +
                "\n4. 其他以颜色或加粗进行标识的重要条款" +
                "\n另：应用功能需求需要使用到极光推送等相关第三方SDK，第三方SDK会对您的个人信息进行收集，必选信息：" +
                "\na. 设备标识符（包括IMEI、IDFA、Android ID、GAID、MAC、OAID、IMSI、MEID、UAID）：用于生成脱敏的终端用户设备唯一性标识，以确保能准确进行消息推送，用于用户操作行为记录；" +
                "\nb. 设备硬件信息（包括设备型号、设备屏幕分辨率、设备硬件制造商、设备产品名称）：用于保证服务在不同设备上的兼容性，确保消息准确下发；" +
                "\nc. 操作系统信息（包括操作系统版本、系统名称、系统语言）：用于保证服务在不同设备上的兼容性，确保消息准确下发；" +
                "\nd. 网络信息（包括网络类型、运营商名称、基站信息、IP地址、WiFi信息、SSID、BSSID）：用于判断SDK与服务器的网络连接状态，保证服务的稳定性和连续性；" +
                "\ne. 推送信息日志：用于您查询推送服务记录，了解推送信息送达的情况。" +
                "\n智慧安东、邀请成员等功能服务需要收集您的通讯录、电话等个人信息及权限；" +
                "\n各类任务功能服务需要收集您相机及相册等相关权限；" +
                "\n如您不同意调用以上必要权限或功能，或不同意我们收集并使用以上信息，将导致本应用无法正常运行，您可点击”拒绝并退出“退出本应用。" +
                "\n您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容，请点击“同意”，开始使用我们的产品和服务！"

        val spannableString = SpannableStringBuilder()
        spannableString.append(text)

        // Opens the agreement page with a browsable VIEW intent, started from the dialog's
        // context.
        val clickableUserAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) { // 在这里处理点击事件
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val uri = Uri.parse("http://www.vendor.example/user-agreement.html")
                intent.data = uri
                context.startActivity(intent)
            }
        }

        val clickablePrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) { // 在这里处理点击事件
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val uri = Uri.parse("http://www.vendor.example/user-privacy-agreement.html")
                intent.data = uri
                context.startActivity(intent)
            }
        }

        // Counting the text gives 60 fixed characters before 《用户协议》, plus the name length; each
        // range is 6 characters wide and the privacy range starts one character later, past the
        // single 和 between the two titles.
        val userAgreementStart =
            context.resources.getString(R.string.app_name).length + 60 // "用户协议"在文本中的起始位置
        val userAgreementEnd =
            context.resources.getString(R.string.app_name).length + 66 // "用户协议"在文本中的结束位置

        val privacyPolicyStart =
            context.resources.getString(R.string.app_name).length + 67 // "隐私政策"在文本中的起始位置
        val privacyPolicyEnd =
            context.resources.getString(R.string.app_name).length + 73 // "隐私政策"在文本中的结束位置

        spannableString.setSpan(
            clickableUserAgreement,
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickablePrivacyPolicy,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // These overriding spans recolor the same two ranges with the accent color and turn
        // underlining off, on top of the clickable spans.
        spannableString.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            },
            privacyPolicyStart,
            privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            },
            userAgreementStart,
            userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The bold range starts at an absolute index that is not shifted by the app name length,
        // as the link ranges are, and it ends 53 characters before the end of the text.
        val styleStartIndex = 88
        val styleEndIndex = text.length - 53

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            styleStartIndex, styleEndIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = spannableString
    }

    /**
     * Receives the user's choice: one call per button press, made after the dialog is dismissed.
     */
    interface AgreeOrRefuseListener {

        fun agree()

        fun refuse()
    }
}
