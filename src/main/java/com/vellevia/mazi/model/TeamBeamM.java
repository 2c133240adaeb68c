/*
 * Adds no members to the imported TeamMember interface, so concrete subclasses must implement all
 * its methods.
 */
package com.vellevia.mazi.model;

import com.netease.nimlib.sdk.team.model.TeamMember;

public abstract class TeamBeamM implements TeamMember {

}
