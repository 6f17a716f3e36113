/*
 * Sets the Content-Type header of each outgoing OkHttp request from annotation classes found on
 * it. intercept passes the request and one annotation class at a time to
 * ComponentsKt.hasAnnotation. It picks the media type paired with the first class that matches and
 * rebuilds the request with that header before handing it down the chain. Requests that match no
 * class go on with their headers untouched. The class keeps no fields, so nothing carries over
 * from one call to the next.
 */
package app.network;

import api.AccountsAuthentication;
import api.AccountsCustomer;
import api.AccountsCustomerPreference;
import api.AccountsDevice;
import api.AccountsProfile;
import api.AccountsRole;
import api.CartCart;
import api.CmsBanner;
import api.CmsContent;
import api.CmsFaq;
import api.DiscountPointsCustomer;
import api.DiscountPointsReward;
import api.DiscountPointsTransaction;
import api.GemsCustomer;
import api.GemsFee;
import api.GemsTransaction;
import api.GemsTransfer;
import api.OrderOrder;
import api.OrderUserValidation;
import api.PaymentsCustomerPaymentCredential;
import api.PaymentsPayment;
import api.PaymentsPaymentChannel;
import api.PaymentsPaymentOptionBin;
import api.PlainJson;
import api.ProductsBundle;
import api.ProductsCountry;
import api.ProductsProduct;
import api.ProductsProductCategory;
import api.ProductsRecipient;
import api.SettingsAppVersion;
import api.SettingsOtpMethod;
import api.SettingsSetting;
import api.VipCustomer;
import api.VipLevel;

import app.checkout9.ComponentsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * Every decision is made from the request passed to intercept; no configuration is read.
 */
public final class ContentTypeInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // The conditional chain runs left to right and stops at the first class for which
        // hasAnnotation returns true, so its order settles conflicts. For example, a request
        // tagged with both AccountsProfile and PlainJson gets the accounts.profile type because
        // AccountsProfile is tested earlier. PlainJson is the one entry mapped to plain
        // application/json instead of a vendor type. When every test is false the result is null,
        // and the branch below then leaves the header alone.
        String contentType = ComponentsKt.hasAnnotation(request, AccountsAuthentication.class) ? "application/vnd.examplestore.accounts.authentication+json" : ComponentsKt.hasAnnotation(request, AccountsProfile.class) ? "application/vnd.examplestore.accounts.profile+json" : ComponentsKt.hasAnnotation(request, AccountsRole.class) ? "application/vnd.examplestore.accounts.role+json" : ComponentsKt.hasAnnotation(request, AccountsCustomer.class) ? "application/vnd.examplestore.accounts.customer+json" : ComponentsKt.hasAnnotation(request, ProductsProductCategory.class) ? "application/vnd.examplestore.products.productcategory+json" : ComponentsKt.hasAnnotation(request, ProductsBundle.class) ? "application/vnd.examplestore.products.bundle+json" : ComponentsKt.hasAnnotation(request, ProductsProduct.class) ? "application/vnd.examplestore.products.product+json" : ComponentsKt.hasAnnotation(request, SettingsSetting.class) ? "application/vnd.examplestore.settings.setting+json" : ComponentsKt.hasAnnotation(request, CmsBanner.class) ? "application/vnd.examplestore.cms.banner+json" : ComponentsKt.hasAnnotation(request, OrderUserValidation.class) ? "application/vnd.examplestore.order.uservalidation+json" : ComponentsKt.hasAnnotation(request, CartCart.class) ? "application/vnd.examplestore.cart.cart+json" : ComponentsKt.hasAnnotation(request, PlainJson.class) ? "application/json" : ComponentsKt.hasAnnotation(request, CmsContent.class) ? "application/vnd.examplestore.cms.content+json" : ComponentsKt.hasAnnotation(request, ProductsCountry.class) ? "application/vnd.examplestore.products.country+json" : ComponentsKt.hasAnnotation(request, PaymentsPaymentChannel.class) ? "application/vnd.examplestore.payments.paymentchannel+json" : ComponentsKt.hasAnnotation(request, PaymentsPayment.class) ? "application/vnd.examplestore.payments.payment+json" : ComponentsKt.hasAnnotation(request, PaymentsCustomerPaymentCredential.class) ? "application/vnd.examplestore.payments.customerpaymentcredential+json" : ComponentsKt.hasAnnotation(request, PaymentsPaymentOptionBin.class) ? "application/vnd.examplestore.payments.paymentoptionbin+json" : ComponentsKt.hasAnnotation(request, GemsCustomer.class) ? "application/vnd.examplestore.gems.customer+json" : ComponentsKt.hasAnnotation(request, GemsFee.class) ? "application/vnd.examplestore.gems.fee+json" : ComponentsKt.hasAnnotation(request, GemsTransfer.class) ? "application/vnd.examplestore.gems.transfer+json" : ComponentsKt.hasAnnotation(request, GemsTransaction.class) ? "application/vnd.examplestore.gems.transaction+json" : ComponentsKt.hasAnnotation(request, OrderOrder.class) ? "application/vnd.examplestore.order.order+json" : ComponentsKt.hasAnnotation(request, VipLevel.class) ? "application/vnd.examplestore.vip.level+json" : ComponentsKt.hasAnnotation(request, VipCustomer.class) ? "application/vnd.examplestore.vip.customer+json" : ComponentsKt.hasAnnotation(request, CmsFaq.class) ? "application/vnd.examplestore.cms.faq+json" : ComponentsKt.hasAnnotation(request, SettingsAppVersion.class) ? "application/vnd.examplestore.settings.appversion+json" : ComponentsKt.hasAnnotation(request, AccountsDevice.class) ? "application/vnd.examplestore.accounts.device+json" : ComponentsKt.hasAnnotation(request, ProductsRecipient.class) ? "application/vnd.examplestore.products.recipient+json" : ComponentsKt.hasAnnotation(request, DiscountPointsCustomer.class) ? "application/vnd.examplestore.discountpoints.customer+json" : ComponentsKt.hasAnnotation(request, DiscountPointsReward.class) ? "application/vnd.examplestore.discountpoints.reward+json" : ComponentsKt.hasAnnotation(request, SettingsOtpMethod.class) ? "application/vnd.examplestore.settings.otpmethod+json" : ComponentsKt.hasAnnotation(request, AccountsCustomerPreference.class) ? "application/vnd.examplestore.accounts.customerpreference+json" : ComponentsKt.hasAnnotation(request, DiscountPointsTransaction.class) ? "application/vnd.examplestore.discountpoints.transaction+json" : null;
        // A new builder is taken even when contentType is null, so the request passed on is a
        // rebuilt copy in both cases.
        Request.Builder requestBuilderNewBuilder = request.newBuilder();
        if (contentType != null) {
            // header() replaces any Content-Type value already on the request instead of adding a
            // second one, so the annotation-derived type overrides one set by the caller.
            requestBuilderNewBuilder.header("Content-Type", contentType);
        }
        // Only the request is changed; the response from the rest of the chain is returned as is.
        return chain.proceed(requestBuilderNewBuilder.build());
    }
}
