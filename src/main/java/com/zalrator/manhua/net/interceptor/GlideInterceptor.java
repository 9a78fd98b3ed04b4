/*
 * Serves image requests from a local download file when one exists; otherwise it applies a
 * per-site rule from the imgConfig setting. A rule is chosen by the first map key found in the
 * image URL, and failing that in the Referer. The rule can add headers, some of them computed by
 * an expression evaluator, and can ask for the response body to be decrypted. With no matching
 * rule, the original request goes through unchanged.
 */
package com.zalrator.manhua.net.interceptor;

import android.graphics.BitmapFactory;

import com.zalrator.manhua.AppConfig;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.novelcollect.utils.DesEdeUtil;
import com.zalrator.manhua.utils.help.ComicDownHelper;
import com.zalrator.novelcollect.Common;
import com.zalrator.novelcollect.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GlideInterceptor implements Interceptor {

    /**
     * Decodes only the image header through inJustDecodeBounds, so no bitmap is allocated; returns
     * null when the type cannot be told.
     */
    public static String getMimeTypeOfFile(String filePath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return  options.outMimeType;
        //SVG是 null
        //image/bmp	bmp
        //image/gif	gif
        //image/jpeg	jpg
        //image/png	png
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        // These are declared outside the try so the later steps can use them; if an early step
        // throws, set stays null and the request passes through.
        Request.Builder req = null;
        String referer = null;
        String imgUrl = null;
        Map<String, Object> set = null;
        try {
            req = chain.request().newBuilder();
            referer = chain.request().header("Referer");
            imgUrl = chain.request().url().url().toString();


            try {
                //检查是否缓存好了，看看能否从缓存中读取。
                String comicUrl = chain.request().header("Comicurl");
                // The local path needs both the Comicurl and Referer headers; if either is
                // missing, the cache check is skipped.
                if(comicUrl != null && referer != null) {
                    String p = ComicDownHelper.getComicDownToImageUrlPath(MyApp.getContext(), comicUrl, referer, imgUrl);
                    if (new File(p).exists()) {
                        byte[] bytes = FileUtils.readFileToByte(p);
                        if (bytes != null) {
                            String type = getMimeTypeOfFile(p);
                            // Builds a 200 reply from the file bytes without calling
                            // chain.proceed, so no network request is made.
                            Response response = new Response.Builder()
                                    .message("ok")
                                    .protocol(Protocol.HTTP_1_1)
                                    .request(req.build())
                                    .code(200)
                                    .body(ResponseBody.create(bytes, type == null ? null : MediaType.parse(type)))
                                    .build();
                            return response;
                        }
                    }
                }
            }catch (Exception e){
                // Cache errors are only logged, and the code goes on to the rule lookup.
                e.printStackTrace();
            }


            //读取规则
            Map<String, Object> map = (Map<String, Object>) AppConfig.getConfigObj("imgConfig", null);

            // A key found in the URL wins over one found in the Referer, and among several matches
            // the map's iteration order decides. A null config throws, and the throw leaves set
            // null.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getKey() != null && imgUrl.contains(entry.getKey())) {
                    set = (Map<String, Object>) entry.getValue();
                    break;
                }
            }
            if (set == null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getKey() != null && referer != null && referer.contains(entry.getKey())) {
                        set = (Map<String, Object>) entry.getValue();
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (set == null){
            return chain.proceed(chain.request());
        }
        try {
            // {$url} in a value becomes the Referer, or the image URL when the Referer is null or
            // blank.
            Map<String, Object> hs = (Map<String, Object>) set.get("header");
            if (hs != null) {
                Map<String, Object> bindenv = new HashMap<>();
                for (Map.Entry<String, Object> entry : hs.entrySet()) {
                    String val = entry.getValue().toString();
                    val = val.replace("{$url}", referer == null || "".equals(referer.trim()) ? imgUrl : referer);
                    // The exe{{{ prefix is stripped and the rest is run by Common.exe with the
                    // headers built so far; on failure the replaced text is kept.
                    if (val.startsWith("exe{{{")){
                        try {
                            val = new Common(HomeActivity.getActivity().get(), "").exe(val.substring(6), bindenv).toString();
                        }catch (Exception e){
                            e.printStackTrace(); //解析过程失败
                        }
                    }
                    // Recording each result lets later expressions use earlier headers, so the
                    // map's order matters.
                    bindenv.put(entry.getKey(), val);
                    req.addHeader(entry.getKey(), val);
                }
            }
        } catch (Exception e) {
            // A failure here stops adding headers, but those already added stay and the request
            // still goes out.
            e.printStackTrace();
        }
        try {
            // Decryption runs only when isDesEde holds Boolean true; a non-Boolean value throws to
            // the outer catch.
            boolean isOpen = set.get("isDesEde") != null && (boolean) set.get("isDesEde");
            Response proceed = chain.proceed(req.build());

            if(!isOpen){
                return proceed;
            }

            // Declared outside the inner try so a failed decrypt can rebuild the body from the
            // bytes already read.
            byte[] raw = null;
            try {
                ResponseBody body = proceed.body();
                if (body == null){
                    return proceed;
                }
                // bytes() consumes the body, so both the success path and the failure path attach
                // a new body.
                raw = body.bytes();
                // A missing hex or Base64 flag counts as false.
                byte[] deCode = DesEdeUtil.deCode(raw, (String) set.get("Key"), (String) set.get("IV"), (String) set.get("type1"), (String) set.get("type2"),
                        set.get("isHex") != null && (boolean) set.get("isHex"), set.get("isBase64De") != null && (boolean) set.get("isBase64De"));
                body = ResponseBody.create(deCode, body.contentType());
                proceed = proceed.newBuilder().body(body).build();
                return proceed;
            } catch (Exception e) {
                e.printStackTrace();
                // If reading failed, raw is null and the response is returned as it was.
                if (raw != null) {
                    proceed = proceed.newBuilder().body(ResponseBody.create(raw, proceed.body().contentType())).build();
                }
            }
            return proceed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when sending or checking the modified request threw; the original request
        // is then sent.
        return chain.proceed(chain.request());
    }
}
