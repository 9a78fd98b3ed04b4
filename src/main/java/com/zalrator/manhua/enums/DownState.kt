/*
 * Four download states: downloading, waiting, complete and failed, without attached values.
 */
package com.zalrator.manhua.enums

enum class DownState {
    Downloading, Waiting, Complete, Fail
}
