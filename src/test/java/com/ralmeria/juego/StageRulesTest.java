/*
 * Tests two rules that the levels depend on, using Nivel_1 inside a HeadlessGame: re-adding an
 * actor that is already on the stage reorders it, and a dove wraps to the right edge only after it
 * has fully crossed the escape line. Each test first makes the level the current screen, so that
 * the stage holds the level's actors before anything is read.
 */
package com.ralmeria.juego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.HeadlessGame;

/** The engine rules the levels rest on, seen in Nivel_1. */
public class StageRulesTest {

    private final HeadlessGame run = new HeadlessGame("record-x");
    private final Nivel_1 level = new Nivel_1(run.game, "");

    @Test
    public void addingAnActorAlreadyOnTheStageMovesItToTheTop() {
        run.game.setScreen(level);
        int count = run.stage().getActors().size;
        Actor bottom = run.stage().getActors().first();

        // In libGDX, Group.addActor first removes an actor from its current parent and then
        // appends it, so the count stays the same and the actor moves to the end of the list,
        // where it is drawn last.
        run.stage().addActor(bottom);

        assertEquals(count, run.stage().getActors().size);
        assertSame(bottom, run.stage().getActors().peek());
    }

    @Test
    public void aDoveComesBackFromTheRightOnlyOnceItHasCrossedTheEscapeLine() {
        run.game.setScreen(level);
        // This puts the dove's centre at x -40, so it has not fully crossed yet and one frame
        // leaves it left of 0 without wrapping.
        level.paloma.setX(-40 - level.paloma.getWidth() / 2); // on the line at x -50 units
        run.frames(1);
        assertTrue(level.paloma.getX() < 0);

        // This puts the right edge at -50, so the whole body is past the line, and after one frame
        // the dove reappears past WIDTH - 10.
        level.paloma.setX(-40 - level.paloma.getWidth() - 10);
        run.frames(1);
        assertTrue(level.paloma.getX() > HeadlessGame.WIDTH - 10);
    }
}
