// Stand-in for the camera kit's CartoonFilter: a CameraView filter with posterized colours and dark Sobel edges.
package com.stark.camera.kit.filter.customfilter;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.filter.BaseFilter;

public class CartoonFilter extends BaseFilter {

    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "varying vec2 vTextureCoord;\n"
            + "const vec2 texel = vec2(1.0 / 720.0, 1.0 / 1280.0);\n"
            + "const float levels = 6.0;\n"
            + "float lum(float x, float y) {\n"
            + "    vec3 c = texture2D(sTexture, vTextureCoord + vec2(x, y) * texel).rgb;\n"
            + "    return dot(c, vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
            + "    float tl = lum(-1.0, -1.0); float t = lum(0.0, -1.0); float tr = lum(1.0, -1.0);\n"
            + "    float l = lum(-1.0, 0.0); float r = lum(1.0, 0.0);\n"
            + "    float bl = lum(-1.0, 1.0); float b = lum(0.0, 1.0); float br = lum(1.0, 1.0);\n"
            + "    float gx = tr + 2.0 * r + br - tl - 2.0 * l - bl;\n"
            + "    float gy = bl + 2.0 * b + br - tl - 2.0 * t - tr;\n"
            + "    float edge = step(0.3, length(vec2(gx, gy)));\n"
            + "    vec3 poster = floor(color.rgb * levels + 0.5) / levels;\n"
            + "    gl_FragColor = vec4(poster * (1.0 - edge), color.a);\n"
            + "}\n";

    @NonNull
    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }
}
