/*
 * Declares grid-type operations: save returns an int status code, while update and dele report
 * success as a boolean.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.GridType;

import java.util.List;

public interface GridTypeSerivce {
	public GridType find_id(Integer gridTypeId);
	public int save(GridType gt);
	public boolean update(GridType gt);
	public List<GridType> showAll();
	public boolean dele(Integer gridTypeId);
}
