-- temp.db: registered users, the member's accounts, the request counters, gateway history.
CREATE TABLE tbl_person (ID INTEGER PRIMARY KEY, pnumber INTEGER, u TEXT NOT NULL DEFAULT '', p TEXT NOT NULL DEFAULT '', nam TEXT NOT NULL DEFAULT '', mob TEXT NOT NULL DEFAULT '', bug INTEGER NOT NULL DEFAULT 0);
CREATE TABLE tbl_hsb (id INTEGER, hsb TEXT, type_hsb TEXT, mande TEXT, c5 TEXT, c6 INTEGER);
CREATE TABLE tbl_elan (id INTEGER, elan_hav INTEGER, elan_ussd INTEGER);
INSERT INTO tbl_elan VALUES (1, 0, 0);
CREATE TABLE tbl_his_par (status TEXT, date TEXT, disc TEXT, mab TEXT, hsb TEXT);
-- registration (not shipped): INSERT INTO tbl_person VALUES (NULL, <pnumber>, '<u>', '<p>', '<nam>', '<mob>', 0);
