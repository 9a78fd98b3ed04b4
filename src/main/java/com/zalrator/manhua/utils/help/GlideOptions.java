package com.zalrator.manhua.utils.help;

import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} type of this app's generated Glide API: {@link GlideRequests} keeps
 * its default options as this type. {@code apply} returns the same instance, so applying plain
 * options to a new GlideOptions yields a GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
