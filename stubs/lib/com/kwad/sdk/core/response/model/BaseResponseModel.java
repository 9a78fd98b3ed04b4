// Stand-in for the Kuaishou ad SDK's BaseResponseModel: the common base of its data models.
package com.kwad.sdk.core.response.model;

import java.io.Serializable;

public class BaseResponseModel implements Serializable {
}
