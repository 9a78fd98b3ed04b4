/*
 * Six plain constants naming device or browser kinds, without attached values.
 */
package com.zalrator.manhua.enums

enum class UserAgent {
    PC, PHONE, iPhone, iPodTouch, iPad, QQBrowser
}
