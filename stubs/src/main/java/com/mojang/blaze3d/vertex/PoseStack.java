// Stand-in for the game's PoseStack: a stack of JOML matrices. Written for this project.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Keeps position matrices only; the game's stack also keeps normal matrices.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
    public void m_85849_() { poses.pop(); }
    public void m_252880_(float x, float y, float z) { poses.peek().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { poses.peek().scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); }
    public Matrix4f pose() { return poses.peek(); }
    public boolean clear() { return poses.size() == 1; }
}
