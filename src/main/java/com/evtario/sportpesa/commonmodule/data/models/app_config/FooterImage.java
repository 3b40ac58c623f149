/*
 * Names a footer image and its aspect ratio, both kept as strings and read back as empty strings
 * when missing.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

public class FooterImage {
    private String image_name;
    private String aspectRatio;

    public String getAspectRatio() {
        return NullSafe.orEmpty(aspectRatio);
    }

    public String getImageName() {
        return NullSafe.orEmpty(image_name);
    }
}
