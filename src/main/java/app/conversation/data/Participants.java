/*
 * Keeps participant user ids grouped by role in separate arrays, plus a running allParticipants
 * array. addParticipants either prepends ids to a role's array or replaces that array, and for the
 * four staff roles it also prepends the new ids to allParticipants through appendRoleParticipants.
 * getAllParticipantIds merges the arrays into one set of distinct, non-empty ids. Every array
 * starts empty rather than null, so loops and arraycopy calls work before anything is added.
 */
package app.conversation.data;

import android.text.TextUtils;

import app.core.log.Logger2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Participants {

	public String[] consumers = new String[0];
	public String[] assignedAgents = new String[0];
	public String[] managers = new String[0];
	public String[] readers = new String[0];
	public String[] others = new String[0];
	public String[] agents = new String[0];
	public String[] allParticipants = new String[0];
	/** The controllers among the participants (FetchConversationManager fetches their profiles). */
	public String[] controllers = new String[0];


	/**
	 * participants must not be null, because each branch reads its length. CONSUMER and OTHER
	 * accumulate across calls, while the four staff roles overwrite their own array on each call.
	 */
	public void addParticipants(String[] participants, OriginatorRole role) {

		switch (role) {
			case CONSUMER: {
				// new consumers go in front of the existing ones
				int beforeLength = consumers.length;
				// Example: consumers ["c1"] plus new ["c2","c3"] gives ["c2","c3","c1"].
				String[] newConsumers = new String[beforeLength + participants.length];
				System.arraycopy(participants, 0, newConsumers, 0, participants.length);
				System.arraycopy(consumers, 0, newConsumers, participants.length, consumers.length);
				consumers = newConsumers;
			}
			break;
			case ASSIGNED_AGENT: {
				// The role array is replaced, but appendRoleParticipants prepends to
				// allParticipants, so ids from earlier calls stay there.
				assignedAgents = participants;
				appendRoleParticipants(role);
			}
			break;
			case AGENT: {
				agents = participants;
				appendRoleParticipants(role);
			}
			break;
			case MANAGER: {
				managers = participants;
				appendRoleParticipants(role);
			}
			break;
			case READER: {
				readers = participants;
				appendRoleParticipants(role);
			}
			break;
			case OTHER: {
				// Same prepend as for consumers, but nothing is added to allParticipants, so OTHER
				// ids reach getAllParticipantIds only through others.
				int beforeLength = others.length;
				String[] newOthers = new String[beforeLength + participants.length];
				System.arraycopy(participants, 0, newOthers, 0, participants.length);
				System.arraycopy(others, 0, newOthers, participants.length, others.length);
				others = newOthers;
			}
			break;
			default:
				Logger2.warn("Participants", "Found new participant role: " + role + ". Ignore it!");
				break;
		}
	}

	/**
	 * Collects the seven arrays listed below into a HashSet, so duplicates across roles collapse
	 * and the result order is unspecified. For example, consumers ["a"] and agents ["a","b"] give
	 * the two ids "a" and "b".
	 */
	public String[] getAllParticipantIds() {

		Set<String> resultSet = new HashSet<String>();
		List<String[]> list = new ArrayList<String[]>();

		list.add(consumers);
		list.add(assignedAgents);
		list.add(agents);
		list.add(managers);
		list.add(readers);
		list.add(others);
		list.add(allParticipants);

		for (String[] item : list) {
			for (String participantId : item) {
				// Null and empty ids are skipped, so blank entries never reach callers.
				if (TextUtils.isEmpty(participantId) == false) {
					resultSet.add(participantId);
				}
			}
		}

		String[] result = resultSet.toArray(new String[0]);
		return result;
	}

	/**
	 * Prepends the current array of the given role to allParticipants.
	 */
	public final void appendRoleParticipants(OriginatorRole role) {

		// For any role other than the four handled below, this stays empty and allParticipants is
		// copied back unchanged.
		String[] participants = new String[0];
		if (role == OriginatorRole.MANAGER) {
			participants = managers;
		} else if (role == OriginatorRole.ASSIGNED_AGENT) {
			participants = assignedAgents;
		} else if (role == OriginatorRole.AGENT) {
			participants = agents;
		} else if (role == OriginatorRole.READER) {
			participants = readers;
		}
		// The new ids go first and the earlier ones follow: allParticipants ["x"] plus agents
		// ["y"] gives ["y","x"].
		int beforeLength = allParticipants.length;
		String[] newAllParticipants = new String[beforeLength + participants.length];
		System.arraycopy(participants, 0, newAllParticipants, 0, participants.length);
		System.arraycopy(allParticipants, 0, newAllParticipants, participants.length, allParticipants.length);
		allParticipants = newAllParticipants;
	}

}
